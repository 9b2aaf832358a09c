// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.util;

public enum EnumFacing {
    DOWN, UP, NORTH, SOUTH, WEST, EAST;

    public static final EnumFacing[] field_82609_l = values();

    public int func_176745_a() {
        return this.ordinal();
    }
}
