// Stand-in for the game's chunk: its position, block states (air where none is stored) and block entities.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_2791 {
    private final class_1923 pos;
    final Map<class_2338, class_2680> states = new LinkedHashMap<>();
    final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();

    public class_2791(class_1923 pos, class_2843 upgradeData, class_5539 heightLimitView, class_2378 biomeRegistry,
                      long inhabitedTime, class_2826[] sectionArray, class_6749 blendingData) {
        this.pos = pos;
    }

    public class_1923 method_12004() {
        return pos;
    }

    public class_2680 method_8320(class_2338 pos) {
        return states.getOrDefault(pos, class_2246.AIR.method_9564());
    }

    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }
}
