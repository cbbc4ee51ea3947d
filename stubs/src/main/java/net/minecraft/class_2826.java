// Stand-in for the game's chunk section (a parameter type only).
package net.minecraft;

public class class_2826 {
}
