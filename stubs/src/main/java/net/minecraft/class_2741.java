// Stand-in for the game's block state properties, with the int property type they are made of.
package net.minecraft;

public class class_2741 {
    public static final IntProperty field_12498 = new IntProperty("age", 15);

    public record IntProperty(String name, int max) {}
}
