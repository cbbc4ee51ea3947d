// Stand-in for the game's block entity.
package net.minecraft;

public class class_2586 {
    public void readNbt(class_2487 nbt) {
    }

    public void writeNbt(class_2487 nbt) {
    }
}
