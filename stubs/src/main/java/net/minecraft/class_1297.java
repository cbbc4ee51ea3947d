// Stand-in for the game's entity.
package net.minecraft;

public class class_1297 {
    public final String type;

    public class_1297(String type) {
        this.type = type;
    }

    /**
     * Empty; the game's reads Pos.
     */
    public void readNbt(class_2487 nbt) {
    }

    public class_2487 writeNbt(class_2487 nbt) {
        nbt.put("id", type);
        return nbt;
    }
}
