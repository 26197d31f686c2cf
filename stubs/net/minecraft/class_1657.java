// Stand-in for Minecraft's class_1657 (player): the stack it holds, its cooldowns, and the host's
// part of mining, using and ticking, done the way the game does.
package net.minecraft;

public class class_1657 extends class_1309 {
	public class_1799 mainHand;
	private final class_1796 cooldowns = new class_1796();
	private class_1799 using;
	private int useTicksLeft;

	public class_1657(class_1937 world) {
		super(world);
	}

	public class_1799 method_5998(class_1268 hand) {
		return mainHand;
	}

	public class_1796 method_7357() {
		return cooldowns;
	}

	public void method_6019(class_1268 hand) {
		using = method_5998(hand);
		useTicksLeft = using.item().method_7881(using, this);
	}

	/** The block is removed first, then the held item gets the state that it had. */
	public void mine(class_2338 pos) {
		class_2680 state = world.method_8320(pos);
		world.method_22352(pos, true);
		mainHand.item().method_7879(mainHand, world, state, pos, this);
	}

	/** One game tick: the item in use gets the remaining ticks, then one fewer remain. */
	public void tick() {
		cooldowns.tick();
		if (using != null) {
			class_1799 stack = using;
			stack.item().method_7852(world, this, stack, useTicksLeft);
			if (--useTicksLeft == 0) {
				using = null;
				stack.item().method_7861(stack, world, this);
			}
		}
	}

	public void releaseUse() {
		if (using != null) {
			using.item().method_7840(using, world, this, useTicksLeft);
			using = null;
		}
	}
}
