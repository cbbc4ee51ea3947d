// Stand-in for the game's block position.
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public class_2338 method_10084() {
        return method_10086(1);
    }

    public class_2338 method_10086(int distance) {
        return new class_2338(x, y + distance, z);
    }

    public class_2338 method_10087(int distance) {
        return method_10086(-distance);
    }
}
