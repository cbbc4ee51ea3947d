/*
 * Exposes the bamboo block's updateLeaves method through a Mixin invoker, so other code can cast a
 * bamboo block to this interface and call it.
 */
package dev.lorritra.tms.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2211;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_5819;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

//
// BambooBlock method invoker
//
@Mixin(class_2211.class)
public interface BambooBlockInvoker {
    /**
     * BambooSimulator calls this once per added block, passing the stalk height reached after that
     * block.
     */
    @Invoker("updateLeaves")
    void invokeUpdateLeaves(class_2680 state, class_1937 world, class_2338 pos, class_5819 random, int height);
}
