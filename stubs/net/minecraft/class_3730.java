// Stand-in for Minecraft's class_3730 (spawn reason).
package net.minecraft;

public enum class_3730 {
	field_16461
}
