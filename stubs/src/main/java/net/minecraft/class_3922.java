// Stand-in for the game's campfire block.
package net.minecraft;

public class class_3922 extends class_2248 {
    public class_3922(String name) {
        super(name);
    }

    @Override
    public class_2586 createBlockEntity() {
        return new class_3924();
    }
}
