// Stand-in for the game's blending data (a parameter type only).
package net.minecraft;

public class class_6749 {
}
