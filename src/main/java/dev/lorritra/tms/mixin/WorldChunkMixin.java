/*
 * Injects at the head of the world chunk's loadFromPacket method, which builds chunk data from a
 * network packet buffer and NBT.
 */
package dev.lorritra.tms.mixin;

import java.util.function.Consumer;

import net.minecraft.class_2487;
import net.minecraft.class_2540;
import net.minecraft.class_2818;
import net.minecraft.class_6603;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//
// WorldChunk mixin hooking into chunk loading from packets
//
@Mixin(class_2818.class)
public class WorldChunkMixin {
    /**
     * Runs before any vanilla logic in loadFromPacket and receives the same buffer, NBT and
     * consumer arguments.
     */
    @Inject(method = "loadFromPacket", at = @At("HEAD"))
    private void loadFromPacket(class_2540 buf, class_2487 nbt, Consumer<class_6603.class_6605> consumer, CallbackInfo ci) {
    }
}
