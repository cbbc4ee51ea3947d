// Stand-in for the game's NBT compound: named values, as read from and written to the JSON save.
package net.minecraft;

import java.util.LinkedHashMap;

public class class_2487 extends LinkedHashMap<String, Object> {
    /** 0 when absent. */
    public long method_10537(String key) {
        return get(key) instanceof Number number ? number.longValue() : 0L;
    }

    public void method_10544(String key, long value) {
        put(key, value);
    }
}
