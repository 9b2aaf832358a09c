// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.block.properties;

public interface IProperty<T extends Comparable<T>> {
}
