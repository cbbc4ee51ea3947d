// Stand-in for the game's game rules.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1928 {
    public static final String field_19399 = "randomTickSpeed";

    final Map<String, Integer> values = new HashMap<>();

    public int method_8356(String key) {
        // A key that was never put gives null, and unboxing it throws, unlike the game, whose
        // rules always hold a default.
        return values.get(key);
    }
}
