package dev.lorritra.tms.sim;

import dev.lorritra.tms.mixin.BambooBlockInvoker;
import dev.lorritra.tms.util.SimMathUtils;
import dev.lorritra.tms.util.StalkUtils;

import net.minecraft.class_2202;
import net.minecraft.class_2211;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3218;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

//
// This simulator handles both bamboo and bamboo sapling growth
//
public class BambooSimulator implements IBlockSimulator {
	/**
	 * Chance of growth per random tick, passed to SimMathUtils.variedWithRandomTicks.
	 */
	public static final double RANDOM_TICK_GROWTH_CHANCE = 1 / 3D;
	/**
	 * Height cap checked before growing, and also the upper clamp for newHeight.
	 */
	public static final int MAX_STALK_HEIGHT = 16;

	@Override
	public boolean canHandle(class_2248 block) {
		return block instanceof class_2211 || block instanceof class_2202;
	}

	/**
	 * All checks and writes run inside the returned task, so the world is read when the task runs,
	 * not when simulate is called.
	 */
	@Override
	public @Nullable Runnable simulate(class_3218 serverWorld, class_2791 serverChunk, class_2248 block, class_2338 blockPos, class_2680 blockState, long timePassedTicks, long randomTickSpeed) {
		// Simulate stalk growth
		return () -> {
			// Localize
			class_2248 localBlock = block;
			class_2680 localBlockState = blockState;

			// Ignore simulation if simulating bamboo block upwards is not possible
			if (!serverWorld.method_22347(blockPos.method_10084())) return;

			// Only bamboo shoots or bamboo with age 0 are simulated
			if (!(localBlock instanceof class_2202) && localBlockState.method_11654(class_2211.field_9916) != 0)
				return;

			// Max height check
			int stalkHeight = StalkUtils.getStalkHeight(serverWorld, localBlock, blockPos);
			if (stalkHeight >= MAX_STALK_HEIGHT) return;

			// Calculate how much the bamboo has grown
			double varied = SimMathUtils.variedWithRandomTicks(RANDOM_TICK_GROWTH_CHANCE, timePassedTicks, randomTickSpeed);

			// Convert bamboo shoot to normal bamboo if needed
			if (Math.round(varied) >= 1 && localBlock instanceof class_2202) {
				// Turning a shoot into bamboo uses up one unit of growth. For example, varied 2.6
				// leaves 1.6, which rounds to 2 added blocks, and varied 0.6 leaves none.
				localBlockState = class_2246.field_10211.method_9564();
				localBlock = localBlockState.method_26204();
				serverWorld.method_8652(blockPos, localBlockState, 2);
				varied -= 1;
			}

			// Apply bamboo growth (Varied can go negative, clamp to prevent)
			int newHeight = Math.clamp(stalkHeight + (int) Math.round(varied), stalkHeight, MAX_STALK_HEIGHT);

			// Raise the bamboo up
			final class_5819 random = serverWorld.field_9229;
			// Each pass raises stalkHeight by one through the invoker argument, so the loop ends
			// at newHeight unless it breaks early.
			for (int i = 0; stalkHeight < newHeight; i++) {
				// Stop when the space above is blocked or the bamboo has matured
				class_2338 pos = blockPos.method_10086(i);
				class_2680 state = serverWorld.method_8320(pos);
				if (!serverWorld.method_22347(pos.method_10084()) || state.method_11654(class_2211.field_9916) == 1) {
					break;
				}
				((BambooBlockInvoker) localBlock).invokeUpdateLeaves(localBlockState, serverWorld, pos, random, ++stalkHeight);
			}
		};
	}
}
