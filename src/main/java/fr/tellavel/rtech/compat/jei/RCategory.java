/*
 * Shows each RMachine's recipes as a JEI category whose id is "rtech:" plus the machine name and
 * whose title is the machine's localised display name. The background is a blank area the size of
 * the screen's offset size. setRecipe places one JEI slot per item and fluid slot in the machine's
 * data, then fills all of them from the recipe's ingredients.
 */
package fr.tellavel.rtech.compat.jei;

import fr.tellavel.rtech.machine.RMachine;
import fr.tellavel.rtech.machine.impl.FluidSlotData;
import fr.tellavel.rtech.machine.impl.ItemSlotData;
import fr.tellavel.rtech.utils.Size;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiFluidStackGroup;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeCategory;

public class RCategory implements IRecipeCategory<RRecipeWrapper> {

    private final RMachine machine;
    private final IDrawable background;

    public RCategory(RMachine machine, IGuiHelper guiHelper) {
        this.machine = machine;
        Size size = machine.getScreen().getOffsetSize();
        this.background = guiHelper.createBlankDrawable(size.getSizeX(), size.getSizeY());
    }

    @Override
    public String getUid() {
        return String.join(":", "rtech", this.machine.getName());
    }

    @Override
    public String getTitle() {
        return this.machine.getDisplayName();
    }

    @Override
    public String getModName() {
        return "RTech";
    }

    @Override
    public IDrawable getBackground() {
        return this.background;
    }

    // Slots at the machine's positions less the screen's offset (+1 inside the slot's border, like RSlot).
    @Override
    public void setRecipe(IRecipeLayout recipeLayout, RRecipeWrapper recipeWrapper, IIngredients ingredients) {
        // Slot positions are relative to the full GUI, so subtracting the offset moves them into
        // the cropped area. For an offset of (40, 15), the item input at (53, 25) lands at (14,
        // 11) plus the 1 for the border.
        Size offset = this.machine.getScreen().getOffset();

        IGuiItemStackGroup items = recipeLayout.getItemStacks();
        for(ItemSlotData data : this.machine.getData().getItems()) {
            items.init(data.getIndex(), data.isInput(),
                    data.getPosition().getPosX() - offset.getSizeX() + 1,
                    data.getPosition().getPosY() - offset.getSizeY() + 1);
        }

        IGuiFluidStackGroup fluids = recipeLayout.getFluidStacks();
        for(FluidSlotData data : this.machine.getData().getFluids()) {
            fluids.init(data.getIndex(), data.isInput(),
                    data.getPosition().getPosX() - offset.getSizeX() + 1,
                    data.getPosition().getPosY() - offset.getSizeY() + 1,
                    16, 16, data.getCapacity(), false, null);
        }

        // set runs after every init because it fills slots by the indices that init created.
        items.set(ingredients);
        fluids.set(ingredients);
    }
}
