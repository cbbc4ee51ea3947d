// Stand-in for the game's furnace-type block entity: input, fuel and result slots, burn time and fuel ticks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class class_2609 extends class_2586 {
    protected static final int field_31286 = 0;
    protected static final int field_31287 = 1;
    protected static final int field_31288 = 2;
    /**
     * Only coal and lava buckets burn here; the game knows many more fuels.
     */
    private static final Map<String, Integer> FUEL_TICKS = Map.of("coal", 1600, "lava_bucket", 20000);

    private final class_1863.class_7266<class_9696, ? extends class_1874> field_38234;
    protected class_2371<class_1799> field_11984 = new class_2371<>(3, class_1799.field_8037);
    int field_11981;
    int field_11980;

    class_2609(String recipeType) {
        field_38234 = new class_1863.class_7266<>(recipeType);
    }

    protected int method_11200(class_1799 stack) {
        return FUEL_TICKS.getOrDefault(stack.method_7909().name, 0);
    }

    @Override
    public void readNbt(class_2487 nbt) {
        // Only listed slots change; the game first empties all three.
        for (class_2487 item : nbt.compounds("Items"))
            field_11984.set((int) item.method_10537("Slot"), new class_1799(class_1792.BY_NAME.get((String) item.get("id")), (int) item.method_10537("Count")));
        field_11981 = (int) nbt.method_10537("BurnTime");
        field_11980 = (int) nbt.method_10537("FuelTime");
    }

    @Override
    public void writeNbt(class_2487 nbt) {
        List<class_2487> items = new ArrayList<>();
        for (int slot = 0; slot < field_11984.size(); slot++)
            if (!field_11984.get(slot).method_7960()) {
                class_2487 item = new class_2487();
                item.put("Slot", slot);
                item.put("id", field_11984.get(slot).method_7909().name);
                item.put("Count", field_11984.get(slot).method_7947());
                items.add(item);
            }
        nbt.put("Items", items);
        nbt.method_10544("BurnTime", field_11981);
        nbt.method_10544("FuelTime", field_11980);
    }
}
