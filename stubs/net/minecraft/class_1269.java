// Stand-in for Minecraft's class_1269 (action result): fail and consume.
package net.minecraft;

public enum class_1269 {
	field_5814, field_21466
}
