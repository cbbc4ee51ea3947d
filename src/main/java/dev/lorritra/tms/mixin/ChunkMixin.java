/*
 * Adds a lastUpdate timestamp to every chunk, read and written through IChunkMixin.
 * ChunkSerializerMixin sets it from the chunk's saved data after deserialization, so a loaded
 * chunk carries the time it was last processed.
 */
package dev.lorritra.tms.mixin;

import dev.lorritra.tms.type.IChunkMixin;

import net.minecraft.class_1923;
import net.minecraft.class_2378;
import net.minecraft.class_2791;
import net.minecraft.class_2826;
import net.minecraft.class_2843;
import net.minecraft.class_5539;
import net.minecraft.class_6749;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

//
// Chunk mixin to attach and keep track of lastUpdate property
//
@Mixin(class_2791.class)
public abstract class ChunkMixin implements IChunkMixin {
    /**
     * Marked unique so it cannot clash with fields of the target class; it stays 0 until a setter
     * call.
     */
    @Unique private long lastUpdate;

    @Shadow public abstract class_1923 method_12004();

    /**
     * Runs after each chunk constructor returns and leaves lastUpdate at its default of 0.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void onInit(class_1923 pos, class_2843 upgradeData, class_5539 heightLimitView, class_2378 biomeRegistry,
                        long inhabitedTime, class_2826[] sectionArray, class_6749 blendingData, CallbackInfo ci) {
    }

    @Override
    public long tms$getLastUpdate() {
        return this.lastUpdate;
    }

    /**
     * ChunkSerializerMixin passes the LastUpdate value read from NBT here, which is 0 when the key
     * is absent.
     */
    @Override
    public void tms$setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }
}
