// Stand-in for Minecraft's class_10712 (tooltip display component).
package net.minecraft;

public interface class_10712 {
}
