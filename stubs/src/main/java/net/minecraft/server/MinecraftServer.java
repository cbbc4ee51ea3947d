// Stand-in for the game's MinecraftServer: what the end-of-tick event is handed.
package net.minecraft.server;

public class MinecraftServer {
}
