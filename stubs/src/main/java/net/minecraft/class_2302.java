// Stand-in for the game's crop block (age 0-7).
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2741.IntProperty AGE = new class_2741.IntProperty("age", 7);

    public class_2302(String name) {
        super(name, AGE);
    }

    public int method_9829(class_2680 state) {
        return state.method_11654(AGE);
    }

    public int method_9827() {
        return AGE.max();
    }

    public class_2680 method_9828(int age) {
        return method_9564().method_11657(AGE, age);
    }

    /** Positive on farmland, 0 on any other ground. */
    private static float getAvailableMoisture(class_2248 block, class_1922 world, class_2338 pos) {
        // Checks only the block below; the game's sums the 3x3 farmland beneath.
        return world.method_8320(pos.method_10087(1)).method_27852(class_2246.FARMLAND) ? 1F : 0F;
    }
}
