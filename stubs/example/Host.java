// The example: a stand-in for the game's side. It starts the mod the way the game does and runs
// each of its jobs once. It is not part of the mod's jar.
package example;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

public class Host {
	public static final class_2680 LOG = new class_2680("oak_log", class_3481.field_15475);
	public static final class_2680 LEAVES = new class_2680("oak_leaves", class_3481.field_15503);

	public static void main(String[] args) throws Exception {
		start();
		System.out.println("Tools tab holds " + ItemGroupEvents.buildTab(class_7706.field_41060));
		System.out.println("Combat tab holds " + ItemGroupEvents.buildTab(class_7706.field_40202));

		class_1792 axe = class_7923.field_41178.get(class_2960.method_60655("stormhewn-amethyst-axe-szcgvy5o", "telriro"));
		class_3218 world = new class_3218();
		tree(world, 0, 0);
		tree(world, 5, 0);
		class_1657 player = player(world, axe);
		player.mine(new class_2338(0, 0, 0));
		report(world, "Mined the log at 0 0 0");

		System.out.println("Use: " + axe.method_7836(world, player, class_1268.field_5808));
		for (int tick = 0; tick < 20; tick++) {
			player.tick();
		}
		player.releaseUse();
		for (class_1297 bolt : world.spawned) {
			System.out.println("Lightning at " + bolt.method_23317() + " " + bolt.method_23318() + " " + bolt.method_23321()
					+ (((class_1538) bolt).cosmetic ? ", cosmetic" : ""));
		}
		System.out.println("Sounds: " + world.sounds);
		report(world, "Held use for 20 ticks");
		System.out.println("Use again: " + axe.method_7836(world, player, class_1268.field_5808));
		axe.method_67187(new class_1799(axe), null, null, line -> System.out.println("Tooltip [" + line.format() + "] " + line.string()), null);
	}

	/** Calls the entrypoints that fabric.mod.json names: the main ones, then the client ones. */
	public static void start() throws Exception {
		JsonObject entrypoints;
		try (Reader json = new InputStreamReader(Host.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
			entrypoints = JsonParser.parseReader(json).getAsJsonObject().getAsJsonObject("entrypoints");
		}
		// Fabric Loader also accepts an entry that is an object with an adapter and a value, or a
		// reference such as Class::method, and runs client entrypoints only on the client; this
		// reads each entry as a plain class name, builds it with its no-argument constructor and
		// always runs both lists.
		for (JsonElement main : entrypoints.getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		for (JsonElement client : entrypoints.getAsJsonArray("client")) {
			((ClientModInitializer) Class.forName(client.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
		}
	}

	/** A trunk of four logs from y 0 up, under a 3x3 layer of leaves. */
	public static void tree(class_1937 world, int x, int z) {
		for (int y = 0; y < 4; y++) {
			world.blocks.put(new class_2338(x, y, z), LOG);
		}
		for (int dx = -1; dx <= 1; dx++) {
			for (int dz = -1; dz <= 1; dz++) {
				world.blocks.put(new class_2338(x + dx, 4, z + dz), LEAVES);
			}
		}
	}

	/** A player standing at 0 0 2 with the item in hand. */
	public static class_1657 player(class_1937 world, class_1792 item) {
		class_1657 player = new class_1657(world);
		player.method_24203(0.5, 0, 2.5);
		player.mainHand = new class_1799(item);
		return player;
	}

	private static void report(class_1937 world, String what) {
		System.out.println(what + ": broke " + world.broken.size() + " blocks, dropped "
				+ world.drops.stream().collect(Collectors.groupingBy(class_2680::name, Collectors.counting())));
		world.broken.clear();
		world.drops.clear();
	}
}
