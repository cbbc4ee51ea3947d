package dev.lorritra.tms.mixin;

import dev.lorritra.tms.type.IChunkMixin;

import net.minecraft.class_1923;
import net.minecraft.class_2487;
import net.minecraft.class_2839;
import net.minecraft.class_2852;
import net.minecraft.class_3218;
import net.minecraft.class_4153;
import net.minecraft.class_9240;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//
// ChunkSerializer mixin to restore the lastUpdate property of deserialized chunks
//
@Mixin(class_2852.class)
public class ChunkSerializerMixin {
    /**
     * Injected at RETURN so that getReturnValue holds the built chunk. That chunk is cast to
     * IChunkMixin, so every returned chunk must carry that interface. This reads the key
     * "LastUpdate", not the "tms:LastUpdate" key that EntityMixin uses.
     */
    @Inject(method = "deserialize", at = @At("RETURN"))
    private static void deserialize(class_3218 world, class_4153 poiStorage, class_9240 key,
                                    class_1923 chunkPos, class_2487 nbt, CallbackInfoReturnable<class_2839> cir) {
        // Read the lastUpdate property from the chunk's NBT data
        long lastUpdate = nbt.method_10537("LastUpdate");

        // Give the chunk the lastUpdate property that was recorded in the chunk's NBT data
        // In the case of a newly generated chunk, lastUpdate should default to 0
        ((IChunkMixin)cir.getReturnValue()).tms$setLastUpdate(lastUpdate);
    }
}
