/*
 * Adapts a machine recipe for JEI. It reports the recipe's item and fluid inputs and outputs as
 * ingredient slots, and draws a progress arrow where the machine's own GUI places its progress
 * bar. The constructor slices the arrow sprite into a static background and an animated fill once.
 * drawInfo then paints both on every call, translated into the recipe area.
 */
package fr.tellavel.rtech.compat.jei;

import fr.tellavel.rtech.machine.RMachine;
import fr.tellavel.rtech.machine.gui.ProgressBar;
import fr.tellavel.rtech.recipe.ROreStack;
import fr.tellavel.rtech.recipe.RRecipe;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class RRecipeWrapper implements IRecipeWrapper {

    /**
     * Animated fill arrow. One cycle lasts the recipe's duration in ticks, so the preview fills at
     * the machine's crafting speed.
     */
    protected final IDrawable arrow;
    protected final IDrawableStatic arrowBackground;
    /**
     * Supplies the progress-bar position and screen offset used for placement. The recipe supplies
     * duration and ingredients.
     */
    private final RMachine machine;
    private final RRecipe recipe;

    public RRecipeWrapper(RMachine machine, RRecipe recipe, IGuiHelper guiHelper) {
        this.machine = machine;
        this.recipe = recipe;

        // The ARROW texture is split in half horizontally. The left half is the empty arrow and
        // the right half is the filled one, so each slice is half the texture's width wide. The
        // last two arguments give the full texture size so UVs scale correctly.
        this.arrowBackground = guiHelper.createDrawable(
                ProgressBar.ARROW, 0, 0,
                ProgressBar.TEXTURE_SIZE.getSizeX() / 2,
                ProgressBar.TEXTURE_SIZE.getSizeY(),
                ProgressBar.TEXTURE_SIZE.getSizeX(),
                ProgressBar.TEXTURE_SIZE.getSizeY()
        );
        // Same slice size, but starting at x = sizeX / 2 to take the filled right half.
        IDrawableStatic arrowAnimated = guiHelper.createDrawable(
                ProgressBar.ARROW,
                ProgressBar.TEXTURE_SIZE.getSizeX() / 2, 0,
                ProgressBar.TEXTURE_SIZE.getSizeX() / 2,
                ProgressBar.TEXTURE_SIZE.getSizeY(),
                ProgressBar.TEXTURE_SIZE.getSizeX(), ProgressBar.TEXTURE_SIZE.getSizeY()
        );
        // Reveals the filled arrow from the left edge. It is not inverted, so it grows rather than
        // shrinks.
        this.arrow = guiHelper.createAnimatedDrawable(
                arrowAnimated, recipe.getDuration(), IDrawableAnimated.StartDirection.LEFT,
                false
        );
    }

    /**
     * Subtracts the screen offset from the progress position to turn GUI coordinates into
     * recipe-area coordinates. For example, a position x of 80 with an offset of 10 draws at x 70.
     */
    @Override
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY) {
        this.arrowBackground.draw(
                minecraft,
                this.machine.getData()
                            .getProgress()
                            .getPosition()
                            .getPosX() - this.machine.getScreen()
                                                     .getOffset()
                                                     .getSizeX(),
                this.machine.getData()
                            .getProgress()
                            .getPosition()
                            .getPosY() - this.machine.getScreen()
                                                     .getOffset()
                                                     .getSizeY());
        // Drawn after the background so the filling arrow overlays the empty one at the same
        // point.
        this.arrow.draw(
                minecraft,
                this.machine.getData()
                            .getProgress()
                            .getPosition()
                            .getPosX() - this.machine.getScreen()
                                                     .getOffset()
                                                     .getSizeX(),
                this.machine.getData()
                            .getProgress()
                            .getPosition()
                            .getPosY() - this.machine.getScreen()
                                                     .getOffset()
                                                     .getSizeY());
    }

    @Override
    public void getIngredients(IIngredients ingredients) {
        // Each ore stack becomes one slot whose list holds all its interchangeable stacks, so JEI
        // can cycle through them.
        List<List<ItemStack>> allItemsIn = new ArrayList<>();
        for(ROreStack oreStack : this.recipe.getItemsIn()) {
            allItemsIn.add(oreStack.getStacks());
        }

        // Fluids and outputs have no alternatives, so each is wrapped in a one-element list to fit
        // the per-slot list shape.
        List<List<FluidStack>> allFluidsIn = new ArrayList<>();
        for(FluidStack fluidStack : this.recipe.getFluidsIn()) {
            List<FluidStack> fIn = new ArrayList<>();
            fIn.add(fluidStack);
            allFluidsIn.add(fIn);
        }

        List<List<ItemStack>> allItemsOut = new ArrayList<>();
        for(ItemStack itemStack : this.recipe.getItemsOut()) {
            List<ItemStack> out = new ArrayList<>();
            out.add(itemStack);
            allItemsOut.add(out);
        }

        List<List<FluidStack>> allFluidsOut = new ArrayList<>();
        for(FluidStack fluidStack : this.recipe.getFluidsOut()) {
            List<FluidStack> fOut = new ArrayList<>();
            fOut.add(fluidStack);
            allFluidsOut.add(fOut);
        }

        // An ingredient type is set only when the recipe has entries of that type. A recipe with
        // no fluids therefore reports no fluid inputs or outputs at all.
        if(!allItemsIn.isEmpty()) ingredients.setInputLists(VanillaTypes.ITEM, allItemsIn);
        if(!allFluidsIn.isEmpty()) ingredients.setInputLists(VanillaTypes.FLUID, allFluidsIn);
        if(!allItemsOut.isEmpty()) ingredients.setOutputLists(VanillaTypes.ITEM, allItemsOut);
        if(!allFluidsOut.isEmpty()) ingredients.setOutputLists(VanillaTypes.FLUID, allFluidsOut);
    }
}
