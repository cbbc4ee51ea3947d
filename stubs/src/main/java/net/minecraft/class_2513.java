// Stand-in for the game's stem block (age 0-7): a random tick at full age bears its fruit on an air block beside it.
package net.minecraft;

public class class_2513 extends class_2248 {
    public static final class_2741.IntProperty field_11584 = new class_2741.IntProperty("age", 7);

    private final class_2248 fruit;

    public class_2513(String name, class_2248 fruit) {
        super(name, field_11584);
        this.fruit = fruit;
    }

    @Override
    protected void randomTick(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (state.method_11654(field_11584) < field_11584.max()) return;
        int side = random.nextInt(4);
        class_2338 fruitPos = new class_2338(pos.x() + (side == 0 ? 1 : side == 1 ? -1 : 0), pos.y(), pos.z() + (side == 2 ? 1 : side == 3 ? -1 : 0));
        if (world.method_22347(fruitPos))
            world.method_8652(fruitPos, fruit.method_9564(), 3);
    }
}
