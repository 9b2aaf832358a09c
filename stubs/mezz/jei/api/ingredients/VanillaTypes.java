// Stand-in for JEI 4.x's API (not the real JEI): only what RTech calls.
package mezz.jei.api.ingredients;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public final class VanillaTypes {

    public static final IIngredientType<ItemStack> ITEM = () -> ItemStack.class;
    public static final IIngredientType<FluidStack> FLUID = () -> FluidStack.class;

    private VanillaTypes() {
    }
}
