// Stand-in for the game's height limit view (a parameter type only).
package net.minecraft;

public interface class_5539 {
}
