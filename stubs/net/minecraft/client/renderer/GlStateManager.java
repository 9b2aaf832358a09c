// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.renderer;

// GL calls do nothing here.
public class GlStateManager {

    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }
}
