// Stand-in for Minecraft's class_3419 (sound category): players and weather.
package net.minecraft;

public enum class_3419 {
	field_15248, field_15252
}
