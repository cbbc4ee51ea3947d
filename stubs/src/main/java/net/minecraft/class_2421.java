// Stand-in for the game's nether wart block (age 0-3).
package net.minecraft;

public class class_2421 extends class_2248 {
    public static final class_2741.IntProperty field_11306 = new class_2741.IntProperty("age", 3);

    public class_2421(String name) {
        super(name, field_11306);
    }
}
