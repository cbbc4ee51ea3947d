// Stand-in for the game's block: a name, its int properties and, for some, a block entity.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2248 {
    public final String name;
    public final List<class_2741.IntProperty> properties;

    public class_2248(String name, class_2741.IntProperty... properties) {
        this.name = name;
        this.properties = List.of(properties);
    }

    /** All properties at 0. */
    public class_2680 method_9564() {
        Map<class_2741.IntProperty, Integer> values = new LinkedHashMap<>();
        properties.forEach(property -> values.put(property, 0));
        return new class_2680(this, values);
    }

    protected void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    public class_2586 createBlockEntity() {
        return null;
    }
}
