// Stand-in for Minecraft's class_3218 (server world).
package net.minecraft;

public class class_3218 extends class_1937 {
	public class_3218() {
		super(false);
	}
}
