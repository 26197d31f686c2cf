// Stand-in for Minecraft's class_124 (text formats): the ones the mod uses.
package net.minecraft;

public enum class_124 {
	field_1076, field_1080, field_1075, field_1063
}
