/*
 * Container screen whose size and widgets come from the machine's RScreen. It draws in three
 * passes: background, foreground and tooltips. Each pass calls every widget's matching method.
 */
package fr.tellavel.rtech.machine;

import fr.tellavel.rtech.machine.gui.RScreen;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

public class RMachineScreen extends GuiContainer {

    public static final ResourceLocation INVENTORY = new ResourceLocation("rtech", "textures/interfaces/elements/inventory.png");

    protected final RMachineTE tile;
    protected RScreen screen;

    public RMachineScreen(RMachineTE tile, Container container) {
        super(container);
        this.tile = tile;

        this.screen = tile.getMachine().getScreen();
        // Widgets get this screen as their parent before any drawing pass calls them.
        this.screen.setWidgetsParent(this);
        // Width and height are copied from the RScreen so the container area matches the widget
        // layout.
        this.field_146999_f = this.screen.getSize().getSizeX();
        this.field_147000_g = this.screen.getSize().getSizeY();
    }

    @Override
    protected void func_146979_b(int mouseX, int mouseY) {
        super.func_146979_b(mouseX, mouseY);
        screen.getWidgets().forEach(widget -> widget.drawForeground(mouseX, mouseY));
    }

    @Override
    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {
        screen.getWidgets().forEach(widget -> widget.drawBackground(mouseX, mouseY, partialTicks));
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        // Dims the background, lets the parent draw the container, then draws the hovered-slot
        // tooltip. Widget tooltips are drawn last so they appear on top.
        this.func_146276_q_();
        super.func_73863_a(mouseX, mouseY, partialTicks);
        this.func_191948_b(mouseX, mouseY);
        screen.getWidgets().forEach(widget -> widget.drawTooltips(mouseX, mouseY));
    }
}
