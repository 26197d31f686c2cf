// Stand-in for Fabric API's ItemGroupEvents: keeps each tab's listeners, and the host runs them
// when it builds that tab.
package net.fabricmc.fabric.api.itemgroup.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1792;
import net.minecraft.class_5321;

public final class ItemGroupEvents {
	private static final Map<class_5321<?>, Event> EVENTS = new HashMap<>();

	public static Event modifyEntriesEvent(class_5321<?> tab) {
		return EVENTS.computeIfAbsent(tab, key -> new Event());
	}

	/** The host's part: builds a tab by running its listeners, and returns what it holds. */
	public static List<class_1792> buildTab(class_5321<?> tab) {
		List<class_1792> items = new ArrayList<>();
		modifyEntriesEvent(tab).listeners.forEach(listener -> listener.modifyEntries(items::add));
		return items;
	}

	public interface ModifyEntries {
		void modifyEntries(Entries entries);
	}

	public interface Entries {
		void method_45421(class_1792 item);
	}

	public static final class Event {
		private final List<ModifyEntries> listeners = new ArrayList<>();

		public void register(ModifyEntries listener) {
			listeners.add(listener);
		}
	}
}
