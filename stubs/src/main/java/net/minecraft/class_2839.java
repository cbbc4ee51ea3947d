// Stand-in for the game's proto chunk, what chunk loading returns; here the loaded chunk serves as the world chunk too.
package net.minecraft;

public class class_2839 extends class_2818 {
    public class_2839(class_1923 pos) {
        super(pos);
    }
}
