/*
 * GUI element for one tank. It draws the empty slot texture, overlays the filled texture from the
 * bottom in proportion to the amount, and shows the fluid's name, amount and capacity on hover.
 * All values come from the TankClientData held by its FluidSlotData, not from the tank itself.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.inventory.RTank;
import fr.tellavel.rtech.machine.impl.FluidSlotData;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;
import fr.tellavel.rtech.utils.Utils;

import java.util.Collections;
import java.util.List;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

public class FluidSlot extends ASlot {

    // Left half: the empty slot, right half: the filled one
    public static final ResourceLocation FLUID        = new ResourceLocation("rtech",
            "textures/interfaces/elements/slot_fluid.png");

    /**
     * Two 18 x 18 halves side by side. The filled half is read starting at u equal to the slot
     * width, so slots must be 18 wide to line up.
     */
    public static final Size             TEXTURE_SIZE = new Size(36, 18);

    protected final FluidSlotData        data;

    public FluidSlot(FluidSlotData data) {
        this.data = data;
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        int posX = parent.getGuiLeft() + getPosition().getPosX();
        int posY = parent.getGuiTop() + getPosition().getPosY();

        parent.field_146297_k.func_110434_K().func_110577_a(getTexture());
        Gui.func_146110_a(posX, posY, 0, 0, getSize().getSizeX(), getSize().getSizeY(),
                getTextureSize().getSizeX(), getTextureSize().getSizeY());

        RTank.TankClientData tank = data.getClientData();
        // Integer maths, multiplying before dividing. For an 18-pixel slot, 4000 of 8000 mB gives
        // 9 pixels, while 400 mB gives 0 and draws nothing. Capacity must be above zero.
        int filled = getSize().getSizeY() * tank.getAmount() / tank.getCapacity();
        if (filled > 0) {
            // Bottom-aligned: with 9 of 18 rows filled, both y and v start 9 rows down, so the
            // lower 9 rows of the filled half cover the lower 9 rows of the slot.
            Gui.func_146110_a(posX, posY + getSize().getSizeY() - filled, getSize().getSizeX(),
                    getSize().getSizeY() - filled, getSize().getSizeX(), filled,
                    getTextureSize().getSizeX(), getTextureSize().getSizeY());
        }
    }

    @Override
    public void drawTooltips(int mouseX, int mouseY) {
        if (isHovered(mouseX, mouseY)) {
            RTank.TankClientData tank = data.getClientData();
            Fluid fluid = FluidRegistry.getFluid(tank.getFluidName());
            // Names with no registered fluid, such as "Empty" from RTank.encode, are shown
            // unchanged.
            String name = fluid == null ? tank.getFluidName()
                    : fluid.getLocalizedName(new FluidStack(fluid, tank.getAmount()));

            List<String> lines = Collections.singletonList(Utils.localise("tooltip.rtech.machine.fluid", name,
                    Utils.formatFluidAmount(tank.getAmount()), Utils.formatFluidAmount(tank.getCapacity())));
            parent.func_146283_a(lines, mouseX, mouseY);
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
        return FLUID;
    }

    @Override
    public Size getTextureSize() {
        return TEXTURE_SIZE;
    }
}
