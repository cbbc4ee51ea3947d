/*
 * Makes the crop block's static getAvailableMoisture callable from outside; CropStemSimulator
 * derives its per-tick growth chance from the result.
 */
package dev.lorritra.tms.mixin;

import net.minecraft.class_1922;
import net.minecraft.class_2248;
import net.minecraft.class_2302;
import net.minecraft.class_2338;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

//
// CropBlock method invoker
//
@Mixin(class_2302.class)
public interface CropBlockInvoker {
    @Invoker("getAvailableMoisture")
    static float invokeGetAvailableMoisture(class_2248 block, class_1922 world, class_2338 pos) {
        // Mixin replaces this body when applied, so reaching this throw means the invoker was not
        // applied.
        throw new AssertionError();
    }
}
