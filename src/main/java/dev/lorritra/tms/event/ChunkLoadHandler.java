/*
 * On each server chunk load, the handler first checks that simulation is enabled and that the
 * chunk has a recorded last update at least minTimePassedSecs old. It then visits every block
 * position in the chunk. Each block goes to the first simulator in an active group that can handle
 * it, and that simulator's result is queued on the scheduler for the next tick. The group map also
 * supplies the config screen's toggles and the default active groups.
 */
package dev.lorritra.tms.event;

import dev.lorritra.tms.TreesMakeSound;
import dev.lorritra.tms.config.TMSConfig;
import dev.lorritra.tms.sim.BambooSimulator;
import dev.lorritra.tms.sim.CampfireSimulator;
import dev.lorritra.tms.sim.CropStemSimulator;
import dev.lorritra.tms.sim.FurnaceSimulator;
import dev.lorritra.tms.sim.IBlockSimulator;
import dev.lorritra.tms.sim.NetherWartSimulator;
import dev.lorritra.tms.sim.SugarCaneCactusSimulator;
import dev.lorritra.tms.type.IChunkMixin;
import dev.lorritra.tms.util.ServerScheduler;

import java.util.List;
import java.util.Map;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerChunkEvents;
import net.minecraft.class_1923;
import net.minecraft.class_1928;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_2818;
import net.minecraft.class_3218;

public class ChunkLoadHandler implements ServerChunkEvents.Load {
    /**
     * Immutable. The keys are the group names stored in the config's active list, so a new key
     * adds a toggle and is active by default.
     */
    public static final Map<String, List<IBlockSimulator>> BLOCK_SIMULATORS_BY_GROUP = Map.of(
        "campfire", List.of(new CampfireSimulator()),
        "crops", List.of(
            new CropStemSimulator(),
            new NetherWartSimulator()
        ),
        "furnace", List.of(new FurnaceSimulator()),
        "stalk_blocks", List.of(
            new BambooSimulator(),
            new SugarCaneCactusSimulator()
        )
    );

    @Override
    public void onChunkLoad(class_3218 world, class_2818 chunk) {
        TMSConfig config = TreesMakeSound.INSTANCE.getConfig();
        if (!config.isSimulatingEnabled()) return;
        if (chunk == null) return;

        class_1923 chunkPos = chunk.method_12004();
        // Looks the chunk up again at the same x/z coordinates through the world's chunk manager.
        // A null result ends processing.
        class_2791 serverChunk = world.method_14178().method_12246(chunkPos.field_9181, chunkPos.field_9180);
        if (serverChunk == null) return;

        long lastUpdate = ((IChunkMixin) serverChunk).tms$getLastUpdate();
        // A stored value of 0 is treated as no recorded time, and the chunk is skipped.
        if (lastUpdate == 0L) return;
        long timePassedTicks = world.method_8510() - lastUpdate;
        // Seconds are converted to ticks at 20 per second. For example, the default of 60 gives
        // 1200 ticks, so a chunk left alone for 1000 ticks is skipped.
        if (timePassedTicks < (config.getMinTimePassedSecs() * 20L)) return;

        // x and z run from 0 to 15 as offsets from the chunk's first block coordinates. y runs
        // from the chunk's bottom up to its top, exclusive. That makes 256 × height calls per
        // load.
        for (int x = 0; x < 16; x++) {
            for (int y = chunk.method_31607(); y < chunk.method_31600(); y++) {
                for (int z = 0; z < 16; z++) {
                    class_2338 blockPos = new class_2338(chunkPos.method_8326() + x, y, chunkPos.method_8328() + z);
                    processBlock(world, serverChunk, blockPos, timePassedTicks);
                }
            }
        }
    }

    private void processBlock(class_3218 serverWorld, class_2791 serverChunk, class_2338 blockPos, long timePassedTicks) {
        ServerScheduler scheduler = TreesMakeSound.INSTANCE.getScheduler();
        class_2680 blockState = serverChunk.method_8320(blockPos);
        class_2248 block = blockState.method_26204();

        int randomTickSpeed = serverWorld.method_8450().method_8356(class_1928.field_19399);
        List<String> activeGroups = TreesMakeSound.INSTANCE.getConfig().getActiveBlockSimulationGroups();
        for (var entry : BLOCK_SIMULATORS_BY_GROUP.entrySet()) {
            String groupName = entry.getKey();
            if (!activeGroups.contains(groupName)) continue;

            for (IBlockSimulator simulator : entry.getValue()) {
                if (!simulator.canHandle(block)) continue;

                // Returning after the first match means at most one simulator handles each block.
                // Which one wins follows the map's unordered iteration across groups.
                scheduler.nextTick(simulator.simulate(serverWorld, serverChunk, block, blockPos, blockState, timePassedTicks, randomTickSpeed));
                return;
            }
        }

    }
}
