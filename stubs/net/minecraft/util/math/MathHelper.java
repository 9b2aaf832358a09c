// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.util.math;

public class MathHelper {
    /**
     * Exact sine and cosine here; vanilla reads a lookup table, so values differ slightly.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin(value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos(value);
    }

    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < i ? i - 1 : i;
    }
}
