// Stand-in for the game's chunk data packet (a parameter type only).
package net.minecraft;

public class class_6603 {
    public interface class_6605 {
    }
}
