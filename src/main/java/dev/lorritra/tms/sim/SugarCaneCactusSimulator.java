package dev.lorritra.tms.sim;

import dev.lorritra.tms.util.SimMathUtils;
import dev.lorritra.tms.util.StalkUtils;

import net.minecraft.class_2248;
import net.minecraft.class_2266;
import net.minecraft.class_2338;
import net.minecraft.class_2523;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2791;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

//
// This simulator handles all cactus and sugar cane blocks
//
public class SugarCaneCactusSimulator implements IBlockSimulator {
	/**
	 * Total stalk height cap, as counted by StalkUtils.getStalkHeight.
	 */
	public static final int MAX_STALK_HEIGHT = 3;

	@Override
	public boolean canHandle(class_2248 block) {
		return block instanceof class_2523 || block instanceof class_2266;
	}

	@Override
	public @Nullable Runnable simulate(class_3218 serverWorld, class_2791 serverChunk,
	                          class_2248 block, class_2338 blockPos, class_2680 blockState,
	                          long timePassedTicks, long randomTickSpeed) {
		// Simulate stalk growth
		return () -> {
			// Local variables
			boolean isCactus = block instanceof class_2266;

			// Ignore simulation if simulating a stalk upwards is not possible
			if (!serverWorld.method_22347(blockPos.method_10084())) return;

			// Max height check
			int stalkHeight = StalkUtils.getStalkHeight(serverWorld, block, blockPos);
			if (stalkHeight >= MAX_STALK_HEIGHT) return;

			// Calculate if and how many blocks of cacti / sugar cane have grown
			int topAge = blockState.method_11654(class_2741.field_12498);
			double p = SimMathUtils.getRandomTickProbability(randomTickSpeed);
			double variation = SimMathUtils.getVariation(p, timePassedTicks);
			// Adds the top block's current age, so growth the top block has already made counts
			// toward the next block.
			double expectedTicks = SimMathUtils.expected(p, timePassedTicks) + variation + topAge;

			// One full block of growth takes 15 age increments of the top block
			double expectedGrowths = expectedTicks / 15D;
			// Fractional growth is truncated. For example, 40 expected ticks give 2.67 growths and
			// add 2 blocks, still capped at 3.
			int targetStalkHeight = Math.min(stalkHeight + (int) expectedGrowths, MAX_STALK_HEIGHT);

			// Grow cacti / sugar cane
			int growthAmount = targetStalkHeight - stalkHeight;
			for (int i = 1; i <= growthAmount; i++) {
				class_2338 pos = blockPos.method_10086(i);
				// Growth stops at the first position that fails method_22347, so later positions
				// are not placed.
				if (!serverWorld.method_22347(pos))
					break;
				serverWorld.method_8652(pos, block.method_9564(), 11);
				if (isCactus) // Notify the cactus below of the new block
					serverWorld.method_41410(blockState, blockPos, block, pos, false);
			}
		};
	}
}
