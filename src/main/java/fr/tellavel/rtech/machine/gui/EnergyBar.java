/*
 * Draws an energy gauge from EnergyData: an empty bar, then a filled part rising from the bottom
 * in proportion to the client-side amount over capacity, plus a hover tooltip showing both
 * numbers. Position and size come from the data object, while the texture and its fixed 28 by 14
 * size are constants here.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.machine.RMachineScreen;
import fr.tellavel.rtech.machine.impl.EnergyData;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;
import fr.tellavel.rtech.utils.Utils;

import java.util.Collections;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class EnergyBar extends AWidget implements ITextured {

    public static final ResourceLocation ENERGY       = new ResourceLocation("rtech",
            "textures/interfaces/elements/energy.png");

    public static final Size             TEXTURE_SIZE = new Size(28, 14);

    protected final EnergyData           data;

    public EnergyBar(EnergyData data) {
        this.data = data;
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
        return ENERGY;
    }

    @Override
    public Size getTextureSize() {
        return TEXTURE_SIZE;
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        parent.field_146297_k.func_110434_K().func_110577_a(ENERGY);
        RMachineScreen.func_146110_a(parent.field_147003_i + getPosition().getPosX(),
                parent.field_147009_r + getPosition().getPosY(), 0, 0, getSize().getSizeX(),
                getSize().getSizeY(), getTextureSize().getSizeX(), getTextureSize().getSizeY());

        // A zero capacity skips the fill entirely, which also avoids a division by zero.
        if (data.getClientData().getCapacity() != 0) {
            // Scales the texture height, not the widget height: with 14, amount 500 and capacity
            // 1000 this gives 7; multiplying first keeps small fractions longer, but amount 50 of
            // 1000 still truncates to 0.
            int filled = getTextureSize().getSizeY() * data.getClientData().getAmount()
                    / data.getClientData().getCapacity();

            // The y coordinate is the widget's bottom edge minus filled, so the fill grows upward
            // as the amount rises.
            RMachineScreen.func_146110_a(parent.field_147003_i + getPosition().getPosX(),
                    parent.field_147009_r + getPosition().getPosY() + getSize().getSizeY()
                            - filled,
                    getSize().getSizeX(), getSize().getSizeY() - filled, getSize().getSizeX(),
                    filled, getTextureSize().getSizeX(), getTextureSize().getSizeY());
        }
    }

    @Override
    public void drawTooltips(int mouseX, int mouseY) {
        // The tooltip appears only while the mouse is inside the bar, with amount and capacity
        // passed as arguments to the localised key.
        if (isHovered(mouseX, mouseY)) {
            List<String> lines = Collections.singletonList(Utils.localise("tooltip.rtech.machine.energy",
                    data.getClientData().getAmount(), data.getClientData().getCapacity()));

            parent.func_146283_a(lines, mouseX, mouseY);
        }
    }
}
