// Stand-in for Minecraft's class_9886 (tool material).
package net.minecraft;

public final class class_9886 {
	public static final class_9886 field_52590 = new class_9886();
}
