/*
 * Draws the machine screen's backdrop: one nine-patch texture stretched over the parent screen's
 * whole area, with the widget at the origin and sized to the parent's two dimensions.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.render.RenderUtils;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

import net.minecraft.util.ResourceLocation;

public class Background extends AWidget {

    public static final ResourceLocation BACKGROUND   = new ResourceLocation("rtech",
            "textures/interfaces/elements/background.png");

    public static final Size             TEXTURE_SIZE = new Size(16, 16);

    // Corners of the nine-patch texture
    public static final Size             CORNER       = new Size(4, 4);

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        // The texture is 16 pixels a side and its corners are 4, so 4 pixels at each end are
        // corners and 8 lie between them.
        RenderUtils.renderNinePatchTexture(parent, CORNER, TEXTURE_SIZE, BACKGROUND);
    }

    @Override
    public Position getPosition() {
        return new Position(0, 0);
    }

    @Override
    public Size getSize() {
        return new Size(parent.field_146999_f, parent.field_147000_g);
    }
}
