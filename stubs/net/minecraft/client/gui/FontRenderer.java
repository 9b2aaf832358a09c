// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.gui;

public class FontRenderer {

    // 6 px a character.
    public int func_78256_a(String text) {
        // Minecraft instead adds up each character's own width.
        return text == null ? 0 : text.length() * 6;
    }

    public int func_78276_b(String text, int x, int y, int color) {
        Gui.DRAW_LOG.add("string " + text + " " + x + " " + y);
        return x + func_78256_a(text);
    }

    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        Gui.DRAW_LOG.add("string " + text + " " + Gui.num(x) + " " + Gui.num(y));
        return (int) x + func_78256_a(text);
    }
}
