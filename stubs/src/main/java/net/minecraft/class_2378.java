// Stand-in for the game's registry (a parameter type only).
package net.minecraft;

public class class_2378 {
}
