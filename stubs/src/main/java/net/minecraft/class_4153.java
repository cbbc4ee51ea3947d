// Stand-in for the game's point-of-interest storage (a parameter type only).
package net.minecraft;

public class class_4153 {
}
