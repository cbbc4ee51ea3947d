// Stand-in for the game's item stack.
package net.minecraft;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1792.AIR, 0);

    private final class_1792 item;
    private int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public boolean method_7960() {
        return item == class_1792.AIR || count <= 0;
    }

    public int method_7947() {
        return count;
    }

    public void method_7939(int count) {
        this.count = count;
    }

    public void method_7934(int amount) {
        count -= amount;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1792.AIR : item;
    }

    public int method_7914() {
        return item.maxCount;
    }

    /**
     * Compares raw items, so an emptied stack still matches; the game's treats it as air.
     */
    public static boolean method_31577(class_1799 a, class_1799 b) {
        return a.item == b.item;
    }
}
