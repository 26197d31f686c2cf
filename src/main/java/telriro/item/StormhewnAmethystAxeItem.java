/*
 * Defines an item whose two behaviours share one block-clearing routine. Mining a block that
 * passes the class_3481.field_15475 check calls fellTree, which flood-fills connected matching
 * blocks, breaks them with drops, then breaks nearby class_3481.field_15503 blocks. Holding use
 * starts a 72000-tick use; method_7852 derives elapsed ticks from method_7881, and every 10 ticks
 * summonLightningAndDestroyTrees strikes up to two random matching blocks near the player and
 * fells each. Releasing after at least 10 ticks, or running the full use, puts the stack on a
 * 2400-tick cooldown, which method_7836 checks before a new use starts.
 */
package telriro.item;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.class_10712;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_9886;

import telriro.StormhewnAmethystAxe;

public class StormhewnAmethystAxeItem extends class_1792 {
    private static final float EXTRA_DAMAGE = 12.0F; // Extra attack damage (on top of axe base)
    private static final float ATTACK_SPEED = -3.0F;
    private static final int MAX_USE_TIME = 72000; // Effectively infinite
    private static final int COOLDOWN_TICKS = 2400; // 2 minutes
    private static final int LIGHTNING_INTERVAL = 10; // Lightning strikes every 0.5 seconds
    /**
     * Half-width, in blocks on each axis, of the cube scanned around the player.
     */
    private static final int STORM_RADIUS = 7;
    /**
     * These two caps bound the work of one fellTree call: positions collected by the flood fill,
     * and blocks broken in the field_15503 pass.
     */
    private static final int MAX_LOGS_PER_TREE = 256;
    private static final int MAX_LEAVES_PER_TREE = 512;

    public StormhewnAmethystAxeItem(class_1792.class_1793 settings) {
        // The settings pass through method_67190 with class_9886.field_52590, 12.0F and -3.0F
        // before reaching the superclass constructor, so the two constants take effect only here.
        super(settings.method_67190(class_9886.field_52590, EXTRA_DAMAGE, ATTACK_SPEED));
    }

    @Override
    public boolean method_7886(class_1799 stack) {
        return true; // Always render the enchantment glint
    }

    @Override
    public boolean method_7879(class_1799 stack, class_1937 world, class_2680 state, class_2338 pos, class_1309 miner) {
        // When mining any log block, instantly fell the entire tree
        if (!world.field_9236 && state.method_26164(class_3481.field_15475)) {
            // Felling runs only when world.field_9236 is false and the mined state passes the
            // field_15475 check; true is returned in every case.
            fellTree(world, pos);
        }
        return true;
    }

    @Override
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);

        // Check cooldown
        if (user.method_7357().method_7904(stack)) {
            // A stack still on the cooldown set by method_7840 or method_7861 returns field_5814
            // here, so no use starts and no sound plays.
            return class_1269.field_5814;
        }

        // Start using the item to initiate lightning storm
        user.method_6019(hand);

        // Play initial sound
        if (!world.field_9236) {
            // The sound plays only while world.field_9236 is false, at the user's coordinates,
            // with volume 1.0F and pitch 1.0F.
            world.method_43128(null, user.method_23317(), user.method_23318(), user.method_23321(),
                    StormhewnAmethystAxe.STORMHEWN_AXE_LIGHTNING_SOUND, class_3419.field_15248, 1.0F, 1.0F);
        }

        return class_1269.field_21466;
    }

    @Override
    public void method_7852(class_1937 world, class_1309 user, class_1799 stack, int remainingUseTicks) {
        // Both guards return early, so strikes happen only for a class_1657 user in a class_3218
        // world while field_9236 is false.
        if (world.field_9236 || !(user instanceof class_1657 player)) {
            return;
        }

        if (!(world instanceof class_3218 serverWorld)) {
            return;
        }

        // Calculate how long the player has been using the item
        int useTime = method_7881(stack, user) - remainingUseTicks;

        // Every 0.5 seconds (10 ticks), summon lightning and destroy trees
        if (useTime > 0 && useTime % LIGHTNING_INTERVAL == 0) {
            // Worked example: remainingUseTicks 71990 gives useTime 10, and 10 % 10 == 0, so a
            // strike fires; 71995 gives 5 and nothing happens. useTime 0 is excluded, so the first
            // tick of use never strikes.
            summonLightningAndDestroyTrees(serverWorld, player);
        }
    }

    @Override
    public int method_7881(class_1799 stack, class_1309 user) {
        // Both method_7852 and method_7840 subtract remainingUseTicks from this value to get
        // elapsed ticks, so their arithmetic depends on it matching the use length.
        return MAX_USE_TIME; // Effectively infinite
    }

    @Override
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        if (world.field_9236 || !(user instanceof class_1657 player)) {
            return false;
        }

        // Calculate how long the player used it
        int useTime = method_7881(stack, user) - remainingUseTicks;

        // Only trigger cooldown if they actually used it for at least a few ticks
        if (useTime >= LIGHTNING_INTERVAL) {
            // A release before 10 elapsed ticks sets no cooldown, for example remainingUseTicks
            // 71995 giving useTime 5; no strike has fired by then either, because the first one
            // comes at useTime 10.
            player.method_7357().method_62835(stack, COOLDOWN_TICKS);
        }

        // Returns false on every path.
        return false;
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        // Apply the cooldown if the use runs to completion
        if (!world.field_9236 && user instanceof class_1657 player) {
            // Sets the same 2400-tick cooldown that method_7840 sets for an early release.
            player.method_7357().method_62835(stack, COOLDOWN_TICKS);
        }
        return stack;
    }

    // Instantly fells a tree by breaking all connected logs
    public static void fellTree(class_1937 world, class_2338 startPos) {
        // The method is static, so method_7879 and summonLightningAndDestroyTrees share it; it
        // does nothing while world.field_9236 is true.
        if (world.field_9236) return;

        // visited holds every position already examined, matching or not, so each position's state
        // is read at most once during the flood fill.
        Set<class_2338> visited = new HashSet<>();
        Queue<class_2338> queue = new LinkedList<>();
        List<class_2338> logsToBreak = new ArrayList<>();

        queue.add(startPos);
        // The start is marked visited so its neighbours do not queue it again. It is expanded even
        // if it is air, since the game removes a mined block before the item's method_7879.
        visited.add(startPos);

        // Flood-fill to find all connected logs
        while (!queue.isEmpty() && logsToBreak.size() < MAX_LOGS_PER_TREE) {
            // The loop stops once 256 positions are collected or the queue empties; any positions
            // still queued past the cap stay unbroken.
            class_2338 current = queue.poll();
            class_2680 currentState = world.method_8320(current);

            // The start is accepted whatever its state. Other polled positions are checked again,
            // although only matching ones were ever queued.
            if (current.equals(startPos) || currentState.method_26164(class_3481.field_15475)) {
                logsToBreak.add(current);

                // Check all 26 adjacent positions (3D neighbors)
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dz = -1; dz <= 1; dz++) {
                            // The 26 neighbours (3 by 3 by 3 minus the centre) include diagonals,
                            // so blocks touching only at an edge or corner join the same group.
                            if (dx == 0 && dy == 0 && dz == 0) continue;

                            class_2338 neighbor = current.method_10069(dx, dy, dz);
                            if (!visited.contains(neighbor)) {
                                visited.add(neighbor);
                                class_2680 neighborState = world.method_8320(neighbor);
                                if (neighborState.method_26164(class_3481.field_15475)) {
                                    queue.add(neighbor);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Break all logs
        for (class_2338 pos : logsToBreak) {
            // Breaking waits until the search has finished, so removing blocks cannot change which
            // positions the flood fill sees.
            world.method_22352(pos, true); // true = drop items
        }

        // Also break leaves connected to the tree
        Set<class_2338> leafVisited = new HashSet<>();
        Queue<class_2338> leafQueue = new LinkedList<>();

        // Find leaves near the broken logs
        for (class_2338 logPos : logsToBreak) {
            // Seeds the second search from a 5 by 5 by 5 cube around each collected position, 125
            // reads each, so 256 positions mean up to 32000 reads. Only matching positions are
            // marked in leafVisited, so other positions may be read again for another log.
            for (int dx = -2; dx <= 2; dx++) {
                for (int dy = -2; dy <= 2; dy++) {
                    for (int dz = -2; dz <= 2; dz++) {
                        class_2338 neighbor = logPos.method_10069(dx, dy, dz);
                        if (!leafVisited.contains(neighbor)) {
                            class_2680 state = world.method_8320(neighbor);
                            if (state.method_26164(class_3481.field_15503)) {
                                leafQueue.add(neighbor);
                                leafVisited.add(neighbor);
                            }
                        }
                    }
                }
            }
        }

        // Break connected leaves
        int leavesCount = 0;
        // Stops after 512 broken blocks; each block here is broken as soon as it is polled, unlike
        // the first search, which collects everything first.
        while (!leafQueue.isEmpty() && leavesCount < MAX_LEAVES_PER_TREE) {
            class_2338 current = leafQueue.poll();
            class_2680 currentState = world.method_8320(current);

            // The state is read again at poll time, and a position that no longer matches is
            // skipped without counting toward the cap.
            if (currentState.method_26164(class_3481.field_15503)) {
                world.method_22352(current, true);
                leavesCount++;

                // Check neighbors
                for (int dx = -1; dx <= 1; dx++) {
                    for (int dy = -1; dy <= 1; dy++) {
                        for (int dz = -1; dz <= 1; dz++) {
                            if (dx == 0 && dy == 0 && dz == 0) continue;

                            class_2338 neighbor = current.method_10069(dx, dy, dz);
                            // Neighbours are marked only when they match, so each matching
                            // position enters the queue at most once.
                            if (!leafVisited.contains(neighbor)) {
                                class_2680 neighborState = world.method_8320(neighbor);
                                if (neighborState.method_26164(class_3481.field_15503)) {
                                    leafQueue.add(neighbor);
                                    leafVisited.add(neighbor);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private void summonLightningAndDestroyTrees(class_3218 serverWorld, class_1657 player) {
        // Find all log blocks within 7 blocks
        class_2338 playerPos = player.method_24515();
        List<class_2338> logPositions = new ArrayList<>();

        // Scans a cube of side 2 * 7 + 1 = 15 centred on player.method_24515(), which is 3375
        // state reads per strike interval.
        for (int x = -STORM_RADIUS; x <= STORM_RADIUS; x++) {
            for (int y = -STORM_RADIUS; y <= STORM_RADIUS; y++) {
                for (int z = -STORM_RADIUS; z <= STORM_RADIUS; z++) {
                    class_2338 checkPos = playerPos.method_10069(x, y, z);
                    class_2680 state = serverWorld.method_8320(checkPos);
                    if (state.method_26164(class_3481.field_15475)) {
                        logPositions.add(checkPos);
                    }
                }
            }
        }

        // With no matching block in range nothing happens, not even the thunder sound.
        if (logPositions.isEmpty()) {
            return;
        }

        // Randomly pick up to 2 logs to strike
        Collections.shuffle(logPositions);
        // Shuffling and then taking the first entries gives up to two distinct random targets;
        // with a single match only that one is struck.
        int count = Math.min(2, logPositions.size());

        for (int i = 0; i < count; i++) {
            // If both targets belong to one connected group, the first felling also breaks the
            // second, but fellTree still breaks and expands its start position even when it no
            // longer matches. The thunder pitch below is 0.8F plus 0.4F times
            // field_9229.method_43057(); a value of 0.5 gives 1.0F.
            class_2338 targetPos = logPositions.get(i);

            // Summon lightning strike at that position
            class_1538 lightning = class_1299.field_6112.method_5883(serverWorld, class_3730.field_16461);
            // When method_5883 returns null, only the strike entity is skipped; the sound and the
            // felling below still run.
            if (lightning != null) {
                // The +0.5 offsets centre the strike on the block's x and z; y is the block's own
                // coordinate.
                lightning.method_24203(targetPos.method_10263() + 0.5, targetPos.method_10264(), targetPos.method_10260() + 0.5);
                lightning.method_29498(true); // Doesn't do actual damage, just visual
                serverWorld.method_8649(lightning);
            }

            // Play additional thunder sound
            serverWorld.method_43128(null, targetPos.method_10263(), targetPos.method_10264(), targetPos.method_10260(),
                    StormhewnAmethystAxe.STORMHEWN_AXE_LIGHTNING_SOUND, class_3419.field_15252, 0.6F,
                    0.8F + serverWorld.field_9229.method_43057() * 0.4F);

            // Fell the tree at this position
            fellTree(serverWorld, targetPos);
        }
    }

    @Override
    public void method_67187(class_1799 stack, class_1792.class_9635 context, class_10712 displayComponent,
                             Consumer<class_2561> textConsumer, class_1836 type) {
        // Five fixed lines are emitted. The text is literal, so changes to STORM_RADIUS or
        // COOLDOWN_TICKS do not show up in it.
        textConsumer.accept(class_2561.method_43470("Unbreakable Amethyst-Copper Axe").method_27692(class_124.field_1076));
        textConsumer.accept(class_2561.method_43470("Left-click a tree to fell it instantly").method_27692(class_124.field_1080));
        textConsumer.accept(class_2561.method_43470("Hold right-click to summon a lightning storm").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43470("that destroys all trees within 7 blocks").method_27692(class_124.field_1075));
        textConsumer.accept(class_2561.method_43470("2 minute cooldown after storm use").method_27692(class_124.field_1063));
    }
}
