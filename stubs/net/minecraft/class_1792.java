// Stand-in for Minecraft's class_1792 (item): its settings, and the methods that an item overrides.
package net.minecraft;

import java.util.function.Consumer;

/**
 * Every method here is abstract, so an item must override each; Minecraft's item gives each a
 * default body.
 */
public abstract class class_1792 {
	public final class_1793 settings;

	public class_1792(class_1793 settings) {
		this.settings = settings;
	}

	public abstract boolean method_7886(class_1799 stack);

	public abstract boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner);

	public abstract class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand);

	public abstract void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks);

	public abstract int method_7881(class_1799 stack, class_1309 user);

	public abstract boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks);

	public abstract class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user);

	public abstract void method_67187(class_1799 stack, class_9635 context, class_10712 displayComponent,
			Consumer<class_2561> textConsumer, class_1836 type);

	@Override
	public String toString() {
		return settings.key.value().toString();
	}

	/** Stand-in for the item settings, kept so the host can read them. */
	public static class class_1793 {
		public class_5321<class_1792> key;
		public int maxCount = 64;
		public class_9886 material;
		public float attackDamage;
		public float attackSpeed;

		public class_1793 method_63686(class_5321<class_1792> key) {
			this.key = key;
			return this;
		}

		public class_1793 method_7889(int maxCount) {
			this.maxCount = maxCount;
			return this;
		}

		public class_1793 method_67190(class_9886 material, float attackDamage, float attackSpeed) {
			this.material = material;
			this.attackDamage = attackDamage;
			this.attackSpeed = attackSpeed;
			return this;
		}
	}

	/** Stand-in for the tooltip context. */
	public interface class_9635 {
	}
}
