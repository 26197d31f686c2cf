/*
 * A client-side entry point that only logs a message; all registration happens in
 * StormhewnAmethystAxe.
 */
package telriro;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class StormhewnAmethystAxeClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		StormhewnAmethystAxe.LOGGER.info("Stormhewn Amethyst Axe Client initialized.");
	}
}
