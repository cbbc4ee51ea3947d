// Stand-in for the game's block state: a block and the values of its int properties.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2680 {
    private final class_2248 block;
    final Map<class_2741.IntProperty, Integer> values;

    class_2680(class_2248 block, Map<class_2741.IntProperty, Integer> values) {
        this.block = block;
        this.values = values;
    }

    public class_2248 method_26204() {
        return block;
    }

    public int method_11654(class_2741.IntProperty property) {
        return values.get(property);
    }

    /**
     * Takes any property and value, building a new state; the game rejects invalid ones, reusing
     * states.
     */
    public class_2680 method_11657(class_2741.IntProperty property, int value) {
        Map<class_2741.IntProperty, Integer> newValues = new LinkedHashMap<>(values);
        newValues.put(property, value);
        return new class_2680(block, newValues);
    }

    public boolean method_27852(class_2248 block) {
        return this.block == block;
    }

    public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
        block.randomTick(this, world, pos, random);
    }
}
