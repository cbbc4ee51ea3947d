// Stand-in for the game's world chunk: a chunk from y -64 up to 320.
package net.minecraft;

import java.util.function.Consumer;

public class class_2818 extends class_2791 {
    public class_2818(class_1923 pos) {
        super(pos, null, null, null, 0L, null, null);
    }

    public int method_31607() {
        return -64;
    }

    public int method_31600() {
        return 320;
    }

    /** Only a client receives chunks as packets; this server never calls it. */
    public void loadFromPacket(class_2540 buf, class_2487 nbt, Consumer<class_6603.class_6605> consumer) {
    }
}
