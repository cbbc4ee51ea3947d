// Stand-in for the game's packet byte buffer (a parameter type only).
package net.minecraft;

public class class_2540 {
}
