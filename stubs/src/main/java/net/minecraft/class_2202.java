// Stand-in for the game's bamboo shoot block.
package net.minecraft;

public class class_2202 extends class_2248 {
    public class_2202(String name) {
        super(name);
    }
}
