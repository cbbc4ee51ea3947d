/*
 * Declares one method taking a world, chunk, block position and a long update delta.
 */
package dev.lorritra.tms.type;

import net.minecraft.class_2338;
import net.minecraft.class_2791;
import net.minecraft.class_3218;

public interface IAbstractFurnaceBlockEntityMixin {
    void tms$handleProcessing(class_3218 world, class_2791 chunk, class_2338 blockPos, long updateDelta);
}
