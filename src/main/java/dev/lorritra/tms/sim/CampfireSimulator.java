package dev.lorritra.tms.sim;

import dev.lorritra.tms.type.ICampfireBlockEntityMixin;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3218;
import net.minecraft.class_3922;

import org.jetbrains.annotations.Nullable;

//
// This simulator advances the cooking times of campfires by the time that has passed
//
public class CampfireSimulator implements IBlockSimulator {
	@Override
	public boolean canHandle(class_2248 block) {
		return block instanceof class_3922;
	}

	/**
	 * Cooking times change immediately and no task is returned, so nothing here is deferred.
	 */
	@Override
	public @Nullable Runnable simulate(class_3218 serverWorld, class_2791 serverChunk, class_2248 block, class_2338 blockPos, class_2680 blockState, long timePassedTicks, long randomTickSpeed) {
		// Get campfire block entity
		class_2586 blockEntity = serverChunk.method_8321(blockPos);
		if (blockEntity == null)
			return null;

		// Increase cooking times of all stacks
		int[] cookingTimes = ((ICampfireBlockEntityMixin)blockEntity).tms$getCookingTimes();
		// Every entry gets the full elapsed time cast to int, whatever its current value. For
		// example, 1000 elapsed ticks add 1000 to each entry.
		for (int i = 0; i < cookingTimes.length; i++)
			cookingTimes[i] += (int) timePassedTicks;

		return null;
	}
}
