package dev.lorritra.tms.sim;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3218;

import org.jetbrains.annotations.Nullable;

/**
 * Simulators are selected through canHandle. A null return from simulate means nothing is left to
 * run later.
 */
public interface IBlockSimulator {
	//
	// Check if the simulator can handle a particular block
	//
	boolean canHandle(class_2248 block);

	//
	// Simulate the corresponding block, optionally returning a task that applies the changes
	//
	@Nullable Runnable simulate(class_3218 serverWorld, class_2791 serverChunk,
	                       class_2248 block, class_2338 blockPos, class_2680 blockState,
	                        long timePassedTicks, long randomTickSpeed);
}
