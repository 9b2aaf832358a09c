/*
 * Draws a horizontal progress arrow: the full empty arrow first, then a filled part whose width
 * follows the client-side actual over max, growing from the left. Screen position is the data
 * position plus the parent GUI origin, and the texture is a fixed 44 by 16 image.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.machine.impl.ProgressData;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class ProgressBar extends AWidget implements ITextured {

    public static final ResourceLocation ARROW        = new ResourceLocation("rtech",
            "textures/interfaces/elements/arrow.png");

    public static final Size             TEXTURE_SIZE = new Size(44, 16);

    protected final ProgressData         data;

    public ProgressBar(ProgressData data) {
        this.data = data;
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        int posX = parent.getGuiLeft() + data.getPosition().getPosX();
        int posY = parent.getGuiTop() + data.getPosition().getPosY();

        parent.field_146297_k.func_110434_K().func_110577_a(getTexture());
        Gui.func_146110_a(posX, posY, 0, 0, getSize().getSizeX(), getSize().getSizeY(),
                getTextureSize().getSizeX(), getTextureSize().getSizeY());

        // An actual of zero skips the fill; any nonzero actual divides by max, which must then be
        // nonzero.
        if (data.getClientData().getActual() != 0) {
            // Scaled by widget width with integer division: width 22, actual 30, max 120 gives 660
            // / 120 = 5 pixels.
            int progress = getSize().getSizeX() * data.getClientData().getActual()
                    / data.getClientData().getMax();
            // Starts at the same origin as the empty arrow, so only the width changes and the fill
            // grows rightward.
            Gui.func_146110_a(posX, posY, getSize().getSizeX(), getSize().getSizeY(), progress,
                    getSize().getSizeY(), getTextureSize().getSizeX(),
                    getTextureSize().getSizeY());
        }
    }

    @Override
    public Position getPosition() {
        return data.getPosition();
    }

    @Override
    public Size getSize() {
        return data.getSize();
    }

    @Override
    public ResourceLocation getTexture() {
        return ARROW;
    }

    @Override
    public Size getTextureSize() {
        return TEXTURE_SIZE;
    }
}
