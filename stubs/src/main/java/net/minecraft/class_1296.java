// Stand-in for the game's passive mob: its age in ticks, below 0 while a baby.
package net.minecraft;

public class class_1296 extends class_1297 {
    private int age;

    public class_1296(String type) {
        super(type);
    }

    public boolean method_6109() {
        return age < 0;
    }

    public int method_5618() {
        return age;
    }

    public void method_5615(int seconds) {
        age = Math.min(age + seconds * 20, 0);
    }

    @Override
    public void readNbt(class_2487 nbt) {
        super.readNbt(nbt);
        age = (int) nbt.method_10537("Age");
    }

    @Override
    public class_2487 writeNbt(class_2487 nbt) {
        super.writeNbt(nbt);
        nbt.method_10544("Age", age);
        return nbt;
    }
}
