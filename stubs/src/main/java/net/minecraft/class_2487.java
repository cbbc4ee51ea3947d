// Stand-in for the game's NBT compound: named values, as read from and written to the JSON save.
package net.minecraft;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class class_2487 extends LinkedHashMap<String, Object> {
    /** 0 when absent. */
    public long method_10537(String key) {
        return get(key) instanceof Number number ? number.longValue() : 0L;
    }

    public void method_10544(String key, long value) {
        put(key, value);
    }

    /** The list of compounds under key, empty when absent. */
    @SuppressWarnings("unchecked")
    public List<class_2487> compounds(String key) {
        List<class_2487> compounds = new ArrayList<>();
        for (Map<String, Object> entry : (List<Map<String, Object>>) getOrDefault(key, List.of())) {
            class_2487 compound = new class_2487();
            compound.putAll(entry);
            compounds.add(compound);
        }
        return compounds;
    }
}
