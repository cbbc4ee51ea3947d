// Stand-in for the game's upgrade data (a parameter type only).
package net.minecraft;

public class class_2843 {
}
