/*
 * Checks the axe through the stub host: @BeforeAll runs the mod's entrypoints once, and JUnit's
 * default per-test instance gives each test a new server world and a player at 0.5 0 2.5 holding
 * the axe. Tests drive the item as the host would, through use, tick, releaseUse and mine, then
 * read what the stub world recorded in blocks, broken, drops, sounds and spawned.
 */
package telriro;

import static org.junit.jupiter.api.Assertions.*;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.Host;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;

class StormhewnAmethystAxeTest {
	private static final String MOD = StormhewnAmethystAxe.MOD_ID;
	private final class_1792 axe = StormhewnAmethystAxe.StormhewnAmethystAxe_ITEM;
	private final class_3218 world = new class_3218();
	private final class_1657 player = Host.player(world, axe);

	@BeforeAll
	static void start() throws Exception {
		Host.start();
	}

	@Test
	void startRegistersTheAxeAndItsSoundAndPutsTheAxeOnceInEachTab() {
		assertSame(axe, class_7923.field_41178.get(class_2960.method_60655(MOD, "telriro")));
		assertSame(StormhewnAmethystAxe.STORMHEWN_AXE_LIGHTNING_SOUND,
				class_7923.field_41172.get(class_2960.method_60655(MOD, "stormhewn_axe_lightning")));
		// Exactly one entry per tab: listeners pile up in a static map, so a second registration
		// would list the axe twice.
		assertEquals(List.of(axe), ItemGroupEvents.buildTab(class_7706.field_41060));
		assertEquals(List.of(axe), ItemGroupEvents.buildTab(class_7706.field_40202));
	}

	@Test
	void resourcesNameTheItemAndLeadToItsTextureAndSound() throws Exception {
		assertEquals("Stormhewn Amethyst Axe", json("lang/en_us.json").get("item." + MOD + ".telriro").getAsString());
		// Follows each id through the assets: the item file names a model, the model's layer0
		// names a texture, and sounds.json lists the sound's first file; each id must be in the
		// mod's namespace and lead to an existing file.
		String model = json("items/telriro.json").getAsJsonObject("model").get("model").getAsString();
		String texture = json("models/" + inMod(model) + ".json").getAsJsonObject("textures").get("layer0").getAsString();
		assertNotNull(asset("textures/" + inMod(texture) + ".png"));
		String sound = json("sounds.json").getAsJsonObject("stormhewn_axe_lightning").getAsJsonArray("sounds").get(0).getAsString();
		assertNotNull(asset("sounds/" + inMod(sound) + ".ogg"));
	}

	@Test
	void tooltipHasFiveFormattedLinesAndTheAxeGlints() {
		List<class_2561> lines = new ArrayList<>();
		// Context, display component and type are null here, so the tooltip code must not need
		// them.
		axe.method_67187(player.mainHand, null, null, lines::add, null);
		assertEquals(List.of(class_124.field_1076, class_124.field_1080, class_124.field_1075, class_124.field_1075, class_124.field_1063),
				lines.stream().map(class_2561::format).toList());
		assertTrue(axe.method_7886(player.mainHand));
	}

	@Test
	void useConsumesAndPlaysTheSoundThenStrikesUpToTwoLogsInRangeWhenTenTicksHavePassed() {
		// With the player at x 0.5, z 2.5, the trees at x 0 and 6 fall in the strike range and the
		// one at x 20 does not.
		Host.tree(world, 0, 0);
		Host.tree(world, 6, 0);
		Host.tree(world, 20, 0);
		assertEquals(class_1269.field_21466, use(player));
		assertEquals(List.of(StormhewnAmethystAxe.STORMHEWN_AXE_LIGHTNING_SOUND), world.sounds);
		// Ten ticks give no bolt yet; the strike comes on the eleventh tick call, and each bolt
		// adds a sound, so 1 + 2 = 3.
		ticks(player, 10);
		assertTrue(world.spawned.isEmpty());
		ticks(player, 1);
		assertEquals(2, world.spawned.size());
		assertEquals(3, world.sounds.size());
		assertTrue(world.spawned.stream().allMatch(bolt -> ((class_1538) bolt).cosmetic));
		// A bolt's block position floors its x, so a bolt over the log at x 6 gives 6; a struck
		// tree loses its log at y 0 and its leaf at y 4.
		Set<Integer> struck = world.spawned.stream().map(bolt -> bolt.method_24515().x()).collect(Collectors.toSet());
		for (int x : List.of(0, 6, 20)) {
			assertEquals(struck.contains(x), world.method_8320(new class_2338(x, 0, 0)) == class_2680.AIR);
			assertEquals(struck.contains(x), world.method_8320(new class_2338(x, 4, 0)) == class_2680.AIR);
		}
		assertFalse(struck.contains(20));
	}

	@Test
	void noStrikeWithoutALogInRangeNorOnAClientWorld() {
		// The server tree is out of range and the client tree is on a client world, so 21 ticks,
		// past the strike, must leave both worlds untouched, with no sound on the client.
		Host.tree(world, 20, 0);
		class_1937 client = new class_1937(true);
		Host.tree(client, 0, 0);
		for (class_1657 user : List.of(player, Host.player(client, axe))) {
			use(user);
			ticks(user, 21);
		}
		assertTrue(world.spawned.isEmpty() && world.broken.isEmpty());
		assertTrue(client.spawned.isEmpty() && client.broken.isEmpty() && client.sounds.isEmpty());
	}

	@Test
	void releaseAfterTenTicksSetsTheCooldownAndUseThenFails() {
		use(player);
		ticks(player, 10);
		player.releaseUse();
		// The cooldown drops by one per tick: still set after 2399 ticks and gone after 2400,
		// which pins it to exactly 2400.
		ticks(player, 2399);
		assertEquals(class_1269.field_5814, use(player));
		ticks(player, 1);
		assertFalse(player.method_7357().method_7904(player.mainHand));
	}

	@Test
	void releaseSoonerSetsNoCooldownAndRunningTheUseToItsEndSetsIt() {
		use(player);
		ticks(player, 9);
		player.releaseUse();
		assertFalse(player.method_7357().method_7904(player.mainHand));
		use(player);
		// Ticking for the whole use duration makes the stub player call method_7861 when its count
		// reaches zero, and that sets the cooldown.
		ticks(player, axe.method_7881(player.mainHand, player));
		assertTrue(player.method_7357().method_7904(player.mainHand));
	}

	@Test
	void miningALogFellsEveryConnectedLogThenTheirLeavesWithDrops() {
		Host.tree(world, 0, 0);
		// This log touches the trunk log at 0 3 0 only diagonally, yet the counts below show it is
		// felled too.
		world.blocks.put(new class_2338(1, 3, 1), Host.LOG);
		Host.tree(world, 5, 0);
		player.mine(new class_2338(0, 0, 0));
		// 14 = 4 trunk logs, the diagonal log and 9 leaves; of 27 blocks the 13 of the tree at x 5
		// remain.
		assertEquals(14, world.broken.size());
		assertEquals(14, world.drops.size());
		assertEquals(13, world.blocks.size());
		assertTrue(world.blocks.keySet().stream().allMatch(pos -> pos.x() >= 4));
	}

	@Test
	void miningANonLogOrOnAClientWorldBreaksOnlyTheMinedBlock() {
		Host.tree(world, 0, 0);
		player.mine(new class_2338(0, 4, 0));
		class_1937 client = new class_1937(true);
		Host.tree(client, 0, 0);
		Host.player(client, axe).mine(new class_2338(0, 0, 0));
		assertEquals(1, world.broken.size());
		assertEquals(1, client.broken.size());
	}

	@Test
	void miningAMassOfLogsStopsAtTheCap() {
		for (int i = 0; i < 1000; i++) {
			// Fills a 10 by 10 by 10 cube: x = i % 10, z = i / 10 % 10, y = i / 100.
			world.blocks.put(new class_2338(i % 10, i / 100, i / 10 % 10), Host.LOG);
		}
		player.mine(new class_2338(0, 0, 0));
		// The 256 include the block the player breaks before the felling starts.
		assertEquals(256, world.broken.size());
	}

	private class_1269 use(class_1657 user) {
		return axe.method_7836(user.world, user, class_1268.field_5808);
	}

	private static void ticks(class_1657 user, int count) {
		for (int i = 0; i < count; i++) {
			user.tick();
		}
	}

	private static String inMod(String id) {
		// Fails unless the id is in the mod's namespace, then keeps what follows the colon.
		assertTrue(id.startsWith(MOD + ":"));
		return id.substring(MOD.length() + 1);
	}

	private static java.net.URL asset(String name) {
		return StormhewnAmethystAxeTest.class.getResource("/assets/" + MOD + "/" + name);
	}

	/**
	 * A missing file makes asset return null and the test fail here; the reader is closed either
	 * way.
	 */
	private static JsonObject json(String name) throws Exception {
		try (InputStreamReader reader = new InputStreamReader(asset(name).openStream())) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}
}
