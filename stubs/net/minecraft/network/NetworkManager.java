// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.network;

public class NetworkManager {
}
