// Stand-in for the game's inventory interface.
package net.minecraft;

public interface class_1263 {
}
