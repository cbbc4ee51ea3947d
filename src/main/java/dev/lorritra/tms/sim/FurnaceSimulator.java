/*
 * Advances any class_2363 block by passing the elapsed ticks to its block entity's
 * tms$handleProcessing. That call applies the inventory and burn-time changes at once instead of
 * returning a deferred task.
 */
package dev.lorritra.tms.sim;

import dev.lorritra.tms.type.IAbstractFurnaceBlockEntityMixin;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2363;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

//
// This simulator handles all furnace block types
//
public class FurnaceSimulator implements IBlockSimulator {
	@Override
	public boolean canHandle(class_2248 block) {
		return block instanceof class_2363;
	}

	@Override
	public @Nullable Runnable simulate(class_3218 serverWorld, class_2791 serverChunk, class_2248 block, class_2338 blockPos, class_2680 blockState, long timePassedTicks, long randomTickSpeed) {
		// Get furnace block entity
		class_2586 blockEntity = serverChunk.method_8321(blockPos);
		// A missing block entity is skipped. Otherwise the cast relies on
		// AbstractFurnaceBlockEntityMixin adding IAbstractFurnaceBlockEntityMixin to furnace block
		// entities.
		if (blockEntity != null)
			((IAbstractFurnaceBlockEntityMixin)blockEntity).tms$handleProcessing(serverWorld, serverChunk, blockPos, timePassedTicks);
		// Null means there is no deferred task, because processing already happened above.
		return null;
	}
}
