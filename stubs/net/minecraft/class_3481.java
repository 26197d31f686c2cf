// Stand-in for Minecraft's class_3481 (block tags): logs and leaves.
package net.minecraft;

public enum class_3481 {
	field_15475, field_15503
}
