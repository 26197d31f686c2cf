// Stand-in for Minecraft's class_1836 (tooltip type).
package net.minecraft;

public interface class_1836 {
}
