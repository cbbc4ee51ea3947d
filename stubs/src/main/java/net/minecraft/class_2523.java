// Stand-in for the game's sugar cane block (age 0-15).
package net.minecraft;

public class class_2523 extends class_2248 {
    public class_2523(String name) {
        super(name, class_2741.field_12498);
    }
}
