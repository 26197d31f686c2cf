// Stand-in for Minecraft's class_1297 (entity): its world and position.
package net.minecraft;

public class class_1297 {
	public final class_1937 world;
	private double x;
	private double y;
	private double z;

	/**
	 * Takes only the world; Minecraft's entity constructor also takes the entity type.
	 */
	public class_1297(class_1937 world) {
		this.world = world;
	}

	public double method_23317() {
		return x;
	}

	public double method_23318() {
		return y;
	}

	public double method_23321() {
		return z;
	}

	public class_2338 method_24515() {
		return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
	}

	public void method_24203(double x, double y, double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
