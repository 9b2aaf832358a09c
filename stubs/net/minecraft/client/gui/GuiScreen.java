// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {

    public Minecraft field_146297_k;
    public int field_146294_l;
    public int field_146295_m;

    public void func_146280_a(Minecraft mc, int width, int height) {
        field_146297_k = mc;
        field_146294_l = width;
        field_146295_m = height;
        func_73866_w_();
    }

    public void func_73866_w_() {
    }

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
    }

    /**
     * Draws nothing here; Minecraft's version paints the screen's default dark background.
     */
    public void func_146276_q_() {
    }

    public void func_146283_a(List<String> lines, int x, int y) {
        DRAW_LOG.add("tooltip " + String.join("|", lines) + " " + x + " " + y);
    }
}
