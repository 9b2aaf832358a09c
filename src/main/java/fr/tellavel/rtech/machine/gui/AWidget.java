/*
 * Base for machine-screen widgets: each reports a position and size relative to the parent
 * screen's GUI origin and may override empty background, foreground and tooltip hooks. setParent
 * must run before isHovered or any overridden draw that reads parent, since those dereference it.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.machine.RMachineScreen;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

public abstract class AWidget {

    protected RMachineScreen parent;

    public void setParent(RMachineScreen parent) {
        this.parent = parent;
    }

    /**
     * Half-open box test in screen coordinates: with guiLeft 100, posX 8 and width 18, x from 108
     * to 125 hits and 126 misses.
     */
    public boolean isHovered(int mouseX, int mouseY) {
        return mouseX >= parent.getGuiLeft() + getPosition().getPosX()
                && mouseX < parent.getGuiLeft() + getPosition().getPosX() + getSize().getSizeX()
                && mouseY >= parent.getGuiTop() + getPosition().getPosY()
                && mouseY < parent.getGuiTop() + getPosition().getPosY()
                        + getSize().getSizeY();
    }

    public abstract Position getPosition();

    public abstract Size getSize();

    public void drawTooltips(int mouseX, int mouseY) {
    }

    public void drawForeground(int mouseX, int mouseY) {
    }

    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
    }

}
