// Stand-in for Minecraft's class_1299 (entity type): makes entities of its type.
package net.minecraft;

import java.util.function.Function;

public record class_1299<T extends class_1297>(Function<class_1937, T> factory) {
	public static final class_1299<class_1538> field_6112 = new class_1299<>(class_1538::new);

	public T method_5883(class_1937 world, class_3730 reason) {
		return factory.apply(world);
	}
}
