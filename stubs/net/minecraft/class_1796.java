// Stand-in for Minecraft's class_1796 (item cooldowns), counted down by the host's ticks.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1796 {
	private final Map<class_1792, Integer> ticksLeft = new HashMap<>();

	public boolean method_7904(class_1799 stack) {
		return ticksLeft.getOrDefault(stack.item(), 0) > 0;
	}

	public void method_62835(class_1799 stack, int ticks) {
		ticksLeft.put(stack.item(), ticks);
	}

	void tick() {
		ticksLeft.replaceAll((item, left) -> Math.max(0, left - 1));
	}
}
