/*
 * Exposes the campfire block entity's per-slot cooking-time array so CampfireSimulator can advance
 * every slot by the elapsed ticks.
 */
package dev.lorritra.tms.mixin;

import dev.lorritra.tms.type.ICampfireBlockEntityMixin;

import net.minecraft.class_3924;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

//
// Campfire Block Entity mixin to assist with campfire simulation
//
@Mixin(class_3924.class)
public class CampfireBlockEntityMixin implements ICampfireBlockEntityMixin {
    @Shadow @Final private int[] field_17384;

    /**
     * Returns the field itself, so writes through the returned array change the block entity's
     * cooking times directly.
     */
    @Override
    public int[] tms$getCookingTimes() {
        return this.field_17384;
    }
}
