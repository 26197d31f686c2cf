/*
 * Sets up the mod's shared state while the class loads: a sound event and an item are each
 * registered from static field initializers under the MOD_ID namespace, so both exist before
 * onInitialize runs. onInitialize then only logs and hooks two creative-tab modification events,
 * each of which appends the already registered item. registerItem builds the item from its
 * settings through the given factory and registers it under the key it is passed.
 */
package telriro;

import java.util.function.Function;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3414;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import telriro.item.StormhewnAmethystAxeItem;

public class StormhewnAmethystAxe implements ModInitializer {
	/**
	 * This string is the namespace of every identifier built in this class and also the logger
	 * name, so changing it changes the registered sound and item ids.
	 */
	public static final String MOD_ID = "stormhewn-amethyst-axe-szcgvy5o";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	// Sound event for lightning storm
	public static final class_3414 STORMHEWN_AXE_LIGHTNING_SOUND = class_2378.method_10230(
			class_7923.field_41172,
			class_2960.method_60655(MOD_ID, "stormhewn_axe_lightning"),
			class_3414.method_47908(class_2960.method_60655(MOD_ID, "stormhewn_axe_lightning"))
	);

	public static final class_2960 ITEM_ID = class_2960.method_60655(MOD_ID, "telriro");
	public static final class_5321<class_1792> ITEM_KEY = class_5321.method_29179(class_7924.field_41197, ITEM_ID);

	/**
	 * Static fields initialize in textual order, so ITEM_KEY must stay above this field; the same
	 * key goes both into the settings via method_63686 and into registerItem.
	 */
	public static class_1792 StormhewnAmethystAxe_ITEM = registerItem(
			ITEM_KEY,
			StormhewnAmethystAxeItem::new,
			new class_1792.class_1793().method_63686(ITEM_KEY).method_7889(1)
	);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Stormhewn Amethyst Axe Mod!");

		// Add to the creative tabs
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> {
					entries.method_45421(StormhewnAmethystAxe_ITEM);
				});

		// The same item instance is appended to a second tab.
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202)
				.register(entries -> {
					entries.method_45421(StormhewnAmethystAxe_ITEM);
				});
	}

	// A custom register item method to make use of registry keys in items.
	private static <T extends class_1792> T registerItem(class_5321<class_1792> key, Function<class_1792.class_1793, T> itemFactory, class_1792.class_1793 settings) {
		// Create the item instance using the item class constructor.
		T item = itemFactory.apply(settings);

		// Register the item.
		class_2378.method_39197(class_7923.field_41178, key, item);

		// Return the registered item for further use.
		return item;
	}
}
