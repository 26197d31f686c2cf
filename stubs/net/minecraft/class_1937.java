// Stand-in for Minecraft's class_1937 (world): its blocks, and what breaks, drops, sounds and
// spawns, kept so a run can show it.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
	public final boolean field_9236;
	public final class_5819 field_9229 = new class_5819();
	public final Map<class_2338, class_2680> blocks = new HashMap<>();
	public final List<class_2338> broken = new ArrayList<>();
	public final List<class_2680> drops = new ArrayList<>();
	public final List<class_3414> sounds = new ArrayList<>();
	public final List<class_1297> spawned = new ArrayList<>();

	public class_1937(boolean isClient) {
		field_9236 = isClient;
	}

	public class_2680 method_8320(class_2338 pos) {
		return blocks.getOrDefault(pos, class_2680.AIR);
	}

	public boolean method_22352(class_2338 pos, boolean drop) {
		class_2680 state = blocks.remove(pos);
		if (state == null) {
			return false;
		}
		broken.add(pos);
		if (drop) {
			drops.add(state);
		}
		return true;
	}

	/**
	 * Only records the sound, ignoring position, category, volume and pitch; Minecraft sends it to
	 * nearby players.
	 */
	public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category,
			float volume, float pitch) {
		sounds.add(sound);
	}

	public boolean method_8649(class_1297 entity) {
		return spawned.add(entity);
	}
}
