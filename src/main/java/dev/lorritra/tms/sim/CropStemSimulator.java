package dev.lorritra.tms.sim;

import dev.lorritra.tms.mixin.CropBlockInvoker;
import dev.lorritra.tms.util.SimMathUtils;

import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_2513;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

//
// This simulator handles the growth of crop blocks and their respective stems
//
public class CropStemSimulator implements IBlockSimulator {
	@Override
	public boolean canHandle(class_2248 block) {
		return block instanceof class_2302 || block instanceof class_2513;
	}

	@Override
	public @Nullable Runnable simulate(class_3218 serverWorld, class_2791 serverChunk, class_2248 block, class_2338 blockPos, class_2680 blockState, long timePassedTicks, long randomTickSpeed) {
		// Check if block is already fully grown
		int age = block instanceof class_2302 c ? c.method_9829(blockState) : blockState.method_11654(class_2513.field_11584);
		// Stems use a fixed maximum age of 7; crops take theirs from method_9827.
		int maxAge = block instanceof class_2302 c ? c.method_9827() : 7;
		// A fully grown block returns no task.
		if (age >= maxAge) return null;

		// Simulate crop growth
		return () -> {
			// Calculate how many ages the crop has grown
			float moisture = CropBlockInvoker.invokeGetAvailableMoisture(block, serverWorld, blockPos);
			// Higher moisture shortens the range and raises the chance per tick. Moisture 5 gives
			// a range of 6 and a chance of 1/6. Moisture 0 gives an infinite range and a chance of
			// 0.
			double range = (25D / moisture) + 1D;
			double varied = SimMathUtils.variedWithRandomTicks(1D / range, timePassedTicks, randomTickSpeed);
			int ageIncrease = (int) Math.round(varied);

			// Increase crop growth
			int newAge = Math.clamp(age + ageIncrease, age, maxAge);
			class_2680 newState = block instanceof class_2302 c
					? c.method_9828(newAge)
					: blockState.method_11657(class_2513.field_11584, newAge);

			// Apply state change
			serverWorld.method_8652(blockPos, newState, 2);
			// Only a stem that reaches max age gets a method_26199 call, made once after the new
			// state is set.
			if (block instanceof class_2513 && newAge == maxAge)
				newState.method_26199(serverWorld, blockPos, serverWorld.field_9229);
		};
	}
}
