// Stand-in for the game's block list.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2246 {
    /**
     * Only the blocks added here; an unknown name gives null, where the game's block registry
     * gives air.
     */
    public static final Map<String, class_2248> BY_NAME = new HashMap<>();
    public static final class_2248 AIR = add(new class_2248("air"));
    public static final class_2248 FARMLAND = add(new class_2248("farmland"));
    public static final class_2248 field_10211 = add(new class_2211("bamboo"));

    static {
        for (String name : new String[] {"dirt", "sand", "soul_sand"})
            add(new class_2248(name));
        add(new class_2513("pumpkin_stem", add(new class_2248("pumpkin"))));
        add(new class_2513("melon_stem", add(new class_2248("melon"))));
        add(new class_2302("wheat"));
        add(new class_2302("carrots"));
        add(new class_2421("nether_wart"));
        add(new class_2523("sugar_cane"));
        add(new class_2266("cactus"));
        add(new class_2202("bamboo_sapling"));
        add(new class_3922("campfire"));
        add(new class_2363("furnace", "smelting"));
        add(new class_2363("smoker", "smoking"));
        add(new class_2363("blast_furnace", "blasting"));
    }

    private static class_2248 add(class_2248 block) {
        BY_NAME.put(block.name, block);
        return block;
    }
}
