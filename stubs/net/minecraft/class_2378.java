// Stand-in for Minecraft's class_2378 (registry): holds what was registered so it can be looked up.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2378<T> {
	private final Map<class_2960, T> entries = new HashMap<>();

	public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
		registry.entries.put(id, entry);
		return entry;
	}

	public static <V, T extends V> T method_39197(class_2378<V> registry, class_5321<V> key, T entry) {
		return method_10230(registry, key.value(), entry);
	}

	/** The host's part: looks up what was registered under an id. */
	public T get(class_2960 id) {
		return entries.get(id);
	}
}
