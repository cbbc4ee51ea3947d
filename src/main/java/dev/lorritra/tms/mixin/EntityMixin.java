/*
 * Adds a lastUpdate timestamp to every entity and persists it in the entity's NBT. The readNbt and
 * writeNbt hooks run after the vanilla methods return, so the value survives saving and reloading.
 */
package dev.lorritra.tms.mixin;

import dev.lorritra.tms.type.IEntityMixin;

import net.minecraft.class_1297;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

//
// Entity mixin to attach and keep track of lastUpdate property
//
@Mixin(class_1297.class)
public class EntityMixin implements IEntityMixin {
    /**
     * Namespaced so it cannot collide with vanilla entity NBT keys.
     */
    @Unique private static final String NBT_LAST_UPDATE_KEY = "tms:LastUpdate";
    @Unique private long lastUpdate = 0;

    @Inject(method = "readNbt", at = @At("RETURN"))
    private void readNbt(class_2487 nbt, CallbackInfo ci) {
        // Read lastUpdate if available
        long lastUpdate = nbt.method_10537(NBT_LAST_UPDATE_KEY);
        // A missing key reads as 0, so the field keeps its current value unless a positive
        // timestamp was saved.
        if (lastUpdate > 0) tms$setLastUpdate(lastUpdate);
    }

    /**
     * Non-positive values are never written, so an entity whose timestamp was never set saves no
     * extra key, and reloading it leaves lastUpdate at 0.
     */
    @Inject(method = "writeNbt", at = @At("RETURN"))
    private void writeNbt(class_2487 nbt, CallbackInfoReturnable<class_2487> cir) {
        // Write lastUpdate only if it has been set
        if (this.lastUpdate > 0)
            nbt.method_10544(NBT_LAST_UPDATE_KEY, this.lastUpdate);
    }

    @Override
    public void tms$setLastUpdate(long lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    @Override
    public long tms$getLastUpdate() {
        return this.lastUpdate;
    }
}
