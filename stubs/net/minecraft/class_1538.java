// Stand-in for Minecraft's class_1538 (lightning).
package net.minecraft;

public class class_1538 extends class_1297 {
	public boolean cosmetic;

	/**
	 * Minecraft's constructor also takes the entity type.
	 */
	public class_1538(class_1937 world) {
		super(world);
	}

	public void method_29498(boolean cosmetic) {
		this.cosmetic = cosmetic;
	}
}
