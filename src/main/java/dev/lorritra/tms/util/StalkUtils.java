package dev.lorritra.tms.util;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

public class StalkUtils {

    // counts the block at pos plus each matching block directly below it
    public static int getStalkHeight(class_3218 world, class_2248 block, class_2338 pos) {
        int count = 1;
        // count starts at 1 without checking pos; the loop only tests blocks below it.
        while (world.method_8320(pos.method_10087(count)).method_27852(block))
            count++;

        return count;
    }
}
