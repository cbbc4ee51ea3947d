// Stand-in for the game's cactus block (age 0-15).
package net.minecraft;

public class class_2266 extends class_2248 {
    public class_2266(String name) {
        super(name, class_2741.field_12498);
    }
}
