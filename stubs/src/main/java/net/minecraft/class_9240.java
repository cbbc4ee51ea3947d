// Stand-in for the game's chunk storage key (a parameter type only).
package net.minecraft;

public class class_9240 {
}
