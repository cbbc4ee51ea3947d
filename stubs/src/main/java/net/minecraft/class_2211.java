// Stand-in for the game's bamboo block (stage 0-1).
package net.minecraft;

public class class_2211 extends class_2248 {
    public static final class_2741.IntProperty field_9916 = new class_2741.IntProperty("stage", 1);

    public class_2211(String name) {
        super(name, field_9916);
    }

    /** Grows the stalk: places the next bamboo block above pos. */
    protected void updateLeaves(class_2680 state, class_1937 world, class_2338 pos, class_5819 random, int height) {
        world.method_8652(pos.method_10084(), method_9564(), 3);
    }
}
