package dev.lorritra.tms.sim;

import dev.lorritra.tms.util.SimMathUtils;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2421;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

//
// This simulator handles growth of nether wart
//
public class NetherWartSimulator implements IBlockSimulator {
	/**
	 * Chance of one age step per random tick, passed to SimMathUtils.variedWithRandomTicks.
	 */
	public static final double RANDOM_TICK_GROWTH_CHANCE = 1 / 10D;
	@Override
	public boolean canHandle(class_2248 block) {
		return block instanceof class_2421;
	}

	@Override
	public @Nullable Runnable simulate(class_3218 serverWorld, class_2791 serverChunk, class_2248 block, class_2338 blockPos, class_2680 blockState, long timePassedTicks, long randomTickSpeed) {
		// Check if nether wart is already fully grown
		int age = blockState.method_11654(class_2421.field_11306);
		// Age 3 is the cap here, and fully grown wart returns no task.
		if (age >= 3) return null;

		// Calculate how much the nether wart has grown
		// Note that this growth chance scales from the growth chance of random ticks
		double varied = SimMathUtils.variedWithRandomTicks(RANDOM_TICK_GROWTH_CHANCE, timePassedTicks, randomTickSpeed);

		// Apply nether wart changes (Varied can go negative, clamp to prevent)
		int ageIncrease = (int) Math.round(varied);
		// The new age is computed now and applied later. For example, age 1 with varied 3.4 rounds
		// to +3 and is clamped to 3.
		int newAge = Math.clamp(age + ageIncrease, age, 3);
		return () -> {
			// The task writes a state built from the one captured when simulate was called, so
			// changes made in between are replaced.
			serverWorld.method_8652(blockPos, blockState.method_11657(class_2421.field_11306, newAge), 2);
		};
	}
}
