// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

public class Gui {

    // What screens drew, in order (stand-in only).
    public static final List<String> DRAW_LOG = new ArrayList<>();

    /**
     * Only logs; Minecraft draws here.
     */
    public static void func_146110_a(int x, int y, float u, float v, int width, int height, float textureWidth, float textureHeight) {
        DRAW_LOG.add("rect " + x + " " + y + " " + num(u) + " " + num(v) + " " + width + " " + height + " " + num(textureWidth) + " " + num(textureHeight));
    }

    static String num(float f) {
        return f == (int) f ? String.valueOf((int) f) : String.valueOf(f);
    }
}
