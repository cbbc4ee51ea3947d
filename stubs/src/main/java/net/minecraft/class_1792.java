// Stand-in for the game's item, with the item list.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 {
    /**
     * Only these items; unknown names give null, the game's registry air.
     */
    public static final Map<String, class_1792> BY_NAME = new HashMap<>();
    public static final class_1792 AIR = new class_1792("air", 64, null);

    static {
        for (String name : new String[] {"coal", "raw_iron", "iron_ingot", "beef", "cooked_beef"})
            new class_1792(name, 64, null);
        new class_1792("lava_bucket", 1, new class_1792("bucket", 16, null));
    }

    public final String name;
    final int maxCount;
    private final class_1792 remainder;

    private class_1792(String name, int maxCount, class_1792 remainder) {
        this.name = name;
        this.maxCount = maxCount;
        this.remainder = remainder;
        BY_NAME.put(name, this);
    }

    public class_1792 method_7858() {
        return remainder;
    }
}
