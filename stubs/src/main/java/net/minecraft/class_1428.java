// Stand-in for the game's chicken: ticks until it lays its next egg.
package net.minecraft;

public class class_1428 extends class_1296 {
    public int field_6739 = 6000;

    public class_1428() {
        super("chicken");
    }

    @Override
    public void readNbt(class_2487 nbt) {
        super.readNbt(nbt);
        field_6739 = (int) nbt.method_10537("EggLayTime");
    }

    @Override
    public class_2487 writeNbt(class_2487 nbt) {
        super.writeNbt(nbt);
        nbt.method_10544("EggLayTime", field_6739);
        return nbt;
    }
}
