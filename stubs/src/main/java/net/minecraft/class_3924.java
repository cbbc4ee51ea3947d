// Stand-in for the game's campfire block entity: four cooking times.
package net.minecraft;

import java.util.List;

public class class_3924 extends class_2586 {
    private final int[] field_17384 = new int[4];

    @Override
    public void readNbt(class_2487 nbt) {
        List<?> times = (List<?>) nbt.getOrDefault("CookingTimes", List.of());
        for (int i = 0; i < times.size(); i++)
            field_17384[i] = ((Number) times.get(i)).intValue();
    }

    @Override
    public void writeNbt(class_2487 nbt) {
        // Omits the items and CookingTotalTimes the game saves.
        nbt.put("CookingTimes", field_17384);
    }
}
