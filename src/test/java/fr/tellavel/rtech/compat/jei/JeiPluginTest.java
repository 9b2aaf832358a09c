/*
 * Loads the mod's JEI plugin into the runtime and checks the single category it yields, for the
 * electrolyzer. It checks the category's id and title, its 96 by 40 background and its nine tier
 * blocks as catalysts. For one recipe that uses an input fluid, it checks where the item and fluid
 * ingredients sit and what they show.
 */
package fr.tellavel.rtech.compat.jei;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.TestMod;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.JeiRuntime;
import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.Test;

class JeiPluginTest {

    @Test
    void eachMachineIsACategoryWithItsRecipesLaidOutAtItsSlots() {
        // This class has no BeforeAll, so the test boots the mod itself; a repeat call after
        // another class booted it returns at once.
        TestMod.boot();
        JeiRuntime.load(RJEIPlugin.class);
        assertEquals(1, JeiRuntime.getCategories().size());
        IRecipeCategory<?> category = JeiRuntime.getCategories().get(0);
        assertEquals("rtech:electrolyzer", category.getUid());
        assertEquals("Electrolyzer", category.getTitle());
        assertEquals(96, category.getBackground().getWidth());
        assertEquals(40, category.getBackground().getHeight());

        List<Object> catalysts = JeiRuntime.getCatalysts("rtech:electrolyzer");
        assertEquals(9, catalysts.size());
        // Catalysts must come in tier order, so tier t sits at index t - 1: tier 1 at 0, tier 9 at
        // 8.
        for (int tier = 1; tier <= 9; tier++)
            assertSame(Registry.getItem("electrolyzer_tier_" + tier), ((ItemStack) catalysts.get(tier - 1)).func_77973_b());

        List<IRecipeLayout> layouts = new ArrayList<>();
        for (Object recipe : JeiRuntime.getRecipes("rtech:electrolyzer"))
            layouts.add(JeiRuntime.layout(category, (RRecipeWrapper) recipe));
        // Keeps the first layout whose first fluid ingredient lists anything, so recipes with no
        // input fluid are passed over.
        IRecipeLayout layout = layouts.stream().filter(l -> !l.getFluidStacks().getGuiIngredients().get(0).getAllIngredients().isEmpty())
                .findFirst().get();

        // Item ingredient 0 is the input and 1 the output, as the isInput asserts below confirm.
        IGuiIngredient<ItemStack> itemIn = layout.getItemStacks().getGuiIngredients().get(0);
        IGuiIngredient<ItemStack> itemOut = layout.getItemStacks().getGuiIngredients().get(1);
        assertTrue(itemIn.isInput());
        assertFalse(itemOut.isInput());
        assertEquals(1, itemIn.getX());
        assertEquals(1, itemIn.getY());
        assertEquals(53, itemOut.getX());
        assertSame(Registry.getItem("bauxite_ore"), itemIn.getDisplayedIngredient().func_77973_b());
        assertSame(Registry.getItem("gallium_dust"), itemOut.getDisplayedIngredient().func_77973_b());

        IGuiIngredient<FluidStack> fluidIn = layout.getFluidStacks().getGuiIngredients().get(0);
        IGuiIngredient<FluidStack> fluidOut = layout.getFluidStacks().getGuiIngredients().get(1);
        // The fluid input sits at y 23, 22 pixels below the item input at y 1.
        assertEquals(23, fluidIn.getY());
        assertEquals("water", fluidIn.getDisplayedIngredient().getFluid().getName());
        assertEquals("aluminum", fluidOut.getDisplayedIngredient().getFluid().getName());
        // This 200 of aluminum is the same output MachineTest finds in the output tank after a
        // full electrolyzer run.
        assertEquals(200, fluidOut.getDisplayedIngredient().amount);
    }
}
