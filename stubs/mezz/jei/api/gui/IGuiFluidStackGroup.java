// Stand-in for JEI 4.x's API (not the real JEI): only what RTech calls.
package mezz.jei.api.gui;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

public interface IGuiFluidStackGroup extends IGuiIngredientGroup<FluidStack> {

    void init(int slotIndex, boolean input, int xPosition, int yPosition, int width, int height, int capacityMb, boolean showCapacity, @Nullable IDrawable overlay);
}
