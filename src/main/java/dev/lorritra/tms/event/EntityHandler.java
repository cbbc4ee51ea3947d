/*
 * Records the world time on each entity unload through the mixin interface. On a later load, if
 * simulation is enabled and a positive time was recorded, the elapsed ticks are applied to passive
 * entities and to the egg counter of adult chickens.
 */
package dev.lorritra.tms.event;

import dev.lorritra.tms.TreesMakeSound;
import dev.lorritra.tms.config.TMSConfig;
import dev.lorritra.tms.type.IEntityMixin;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1428;
import net.minecraft.class_3218;

public class EntityHandler implements ServerEntityEvents.Load, ServerEntityEvents.Unload {
    @Override
    public void onLoad(class_1297 entity, class_3218 world) {
        TMSConfig config = TreesMakeSound.INSTANCE.getConfig();
        if (!config.isSimulatingEnabled()) return;

        long lastUpdate = ((IEntityMixin) entity).tms$getLastUpdate();
        if (lastUpdate <= 0L) return;

        if (entity instanceof class_1296 passiveEntity) {
            long passedTicks = world.method_8510() - lastUpdate;

            if (passiveEntity.method_6109() && config.isDoMobAging()) {
                // For a passive entity for which method_6109 is true, passedTicks becomes the
                // method_5618 value plus the elapsed ticks, floored at 0. For example, -24000 with
                // 30000 elapsed leaves 6000, while -24000 with 10000 elapsed leaves 0.
                int finalAge = passiveEntity.method_5618() + (int) passedTicks;
                passiveEntity.method_5615((int) (passedTicks / 20L));
                passedTicks = Math.max(finalAge, 0);
            }

            if (config.isChickenEggs() && !passiveEntity.method_6109() && entity instanceof class_1428 chickenEntity) {
                // The counter is reduced by the remaining ticks and never drops below 0.
                if (passedTicks > 0L) chickenEntity.field_6739 = Math.max(chickenEntity.field_6739 - (int) passedTicks, 0);
            }
        }
    }

    @Override
    public void onUnload(class_1297 entity, class_3218 world) {
        ((IEntityMixin) entity).tms$setLastUpdate(world.method_8510());
    }
}
