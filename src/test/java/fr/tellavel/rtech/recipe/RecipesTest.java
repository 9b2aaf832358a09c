/*
 * Tests that boot the mod once, then check its crafting, smelting and machine recipes, the ore
 * dictionary names it registers, its recipe builder, its ore name helpers and its weighted random
 * list. Recipes are found as the game would find them: craft lays items into a 3x3 crafting grid
 * and asks the crafting manager for a match, so a null answer means no recipe fits that layout.
 */
package fr.tellavel.rtech.recipe;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.TestMod;
import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.utils.WeightedList;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.stream.Collectors;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RecipesTest {

    @BeforeAll
    static void boot() {
        // Registry, ore dictionary and recipe lookups below need the mod loaded first, so this
        // runs once before any test.
        TestMod.boot();
    }

    private static List<String> oreNames(ItemStack stack) {
        // Maps each ore ID of the stack to its name; a stack under no ore name gives an empty
        // list, so contains then fails.
        return Arrays.stream(OreDictionary.getOreIDs(stack)).mapToObj(OreDictionary::getOreName).collect(Collectors.toList());
    }

    private static IRecipe craft(ItemStack... grid) {
        // Grid cells are numbered row by row from 0 to 8, so index 3 is the first cell of the
        // second row and index 1 the top middle cell. A null argument stands for an empty cell,
        // which lets callers leave gaps.
        InventoryCrafting inventory = new InventoryCrafting(null, 3, 3);
        for (int i = 0; i < grid.length; i++)
            inventory.func_70299_a(i, grid[i] == null ? ItemStack.field_190927_a : grid[i]);
        // Gives null when no recipe matches, which the tests use to show that a layout is
        // rejected.
        return CraftingManager.func_82787_a(inventory, null);
    }

    @Test
    void registeredContentIsUnderItsOreNames() {
        assertTrue(oreNames(Registry.getItemStack("iron_dust")).contains("dustIron"));
        assertTrue(oreNames(Registry.getItemStack("bauxite_ore")).contains("oreBauxite"));
        assertTrue(oreNames(Registry.getItemStack("raw_rubber_plate")).contains("plateRawRubber"));
        assertTrue(oreNames(Registry.getItemStack("iron_saw")).contains("saw"));
        assertTrue(oreNames(new ItemStack(Items.field_151145_ak)).contains("gemFlint"));
        assertTrue(oreNames(new ItemStack(Items.field_151055_y)).contains("rodWood"));
    }

    @Test
    void processesCraftInTheirShapeFromAnyItemOfTheirOres() {
        ItemStack saw = Registry.getItemStack("iron_saw");
        // The saw in cell 0 and the planks in cell 3 put the saw directly above the planks.
        IRecipe plate = craft(saw, null, null, new ItemStack(Blocks.field_150344_f));
        assertEquals("rtech:wood_plate_from_saw", plate.getRegistryName().toString());
        // The result is asked of a fresh empty grid, so the count of 2 comes from the recipe
        // itself and not from what was laid in.
        ItemStack result = plate.func_77572_b(new InventoryCrafting(null, 3, 3));
        assertSame(Registry.getItem("wood_plate"), result.func_77973_b());
        assertEquals(2, result.func_190916_E());
        // Swapping the two cells puts the planks above the saw, and then no recipe may match, so
        // the shape matters and not just the items.
        assertNull(craft(new ItemStack(Blocks.field_150344_f), null, null, saw));

        // The mortar in cell 0 and the ore in cell 1 sit side by side in the top row.
        IRecipe dust = craft(Registry.getItemStack("copper_mortar"), Registry.getItemStack("bauxite_ore"));
        assertEquals("rtech:bauxite_dust_from_ore", dust.getRegistryName().toString());
        assertSame(Registry.getItem("bauxite_dust"), dust.func_77571_b().func_77973_b());
        // The same shape with a dust in place of the ore must match nothing, so the recipe takes
        // only items of its ore.
        assertNull(craft(Registry.getItemStack("copper_mortar"), Registry.getItemStack("iron_dust")));
    }

    @Test
    void theUnfiredBrickReplacesClaySmelting() {
        // A single item in the top middle cell must craft the unfired brick. The same item is then
        // checked to smelt to nothing, so the fired brick comes from smelting the unfired brick
        // instead.
        IRecipe brick = craft(null, new ItemStack(Items.field_151119_aD));
        assertSame(Registry.getItem("unfired_brick"), brick.func_77571_b().func_77973_b());
        assertTrue(FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(Items.field_151119_aD)).func_190926_b());
        assertSame(Items.field_151118_aC, FurnaceRecipes.func_77602_a().func_151395_a(Registry.getItemStack("unfired_brick")).func_77973_b());
    }

    @Test
    void theElectrolyzerMapHoldsMachineManagersRecipeAndCloses() {
        // The recipe is read by name after boot, and by then the map must already report itself
        // closed.
        RRecipe recipe = RecipeMap.ELECTROLYZER.getRecipes().get("test_recipe");
        assertTrue(RecipeMap.ELECTROLYZER.getRecipes().isClosed());
        assertEquals(1, recipe.getItemsIn().size());
        assertTrue(recipe.getItemsIn().get(0).matches(Registry.getItemStack("bauxite_ore")));
        assertEquals("water", recipe.getFluidsIn().get(0).getFluid().getName());
        assertEquals(200, recipe.getFluidsIn().get(0).amount);
        ItemStack out = recipe.getItemsOut().iterator().next();
        assertSame(Registry.getItem("gallium_dust"), out.func_77973_b());
        assertEquals(100, recipe.getItemsOut().getWeight(out));
        FluidStack molten = recipe.getFluidsOut().iterator().next();
        assertEquals("aluminum", molten.getFluid().getName());
        assertEquals(200, molten.amount);
        assertEquals(2500, recipe.getEnergyIn());
        assertEquals(200, recipe.getDuration());
    }

    @Test
    void aStackNotConsumedIsRequiredButKept() {
        // Inputs keep the order of the builder calls, with the ore input at index 0 and the kept
        // stack at index 1. The count of 2 given with the ore name shows on the first stack that
        // the ore resolves to.
        RRecipe recipe = RRecipeBuilder.build("catalysed").consumeItem("dustIron", 2).itemNotConsumed(new ItemStack(Items.field_151055_y)).build();
        assertEquals(2, recipe.getItemsIn().size());
        assertTrue(recipe.getItemsIn().get(0).isConsumable());
        assertEquals(2, recipe.getItemsIn().get(0).getStacks().get(0).func_190916_E());
        assertFalse(recipe.getItemsIn().get(1).isConsumable());
        assertTrue(recipe.getItemsIn().get(1).matches(new ItemStack(Items.field_151055_y)));
    }

    @Test
    void oreNamesJoinTheirPartsInLowerCamelCase() {
        // The first and last arguments may be null. The parts are joined with the first kept
        // lowercase, underscores dropped and each later word capitalised, so plate plus raw_rubber
        // gives plateRawRubber.
        assertEquals("dustIron", ROreStack.createOre(null, "dust", "iron", null));
        assertEquals("plateRawRubber", ROreStack.createOre(null, "plate", "raw_rubber", null));
        assertEquals("gemFlint", ROreStack.createOre("gem", "flint", null));
        // Expected true only when every name has entries, so a single unknown name makes it false.
        assertTrue(ROreStack.oresExist("dustIron", "plankWood"));
        assertFalse(ROreStack.oresExist("dustIron", "dustUnobtainium"));
        // Setting a returned stack's count to 5 must leave the dictionary's own entry at 1, so
        // getStacks is expected to hand out copies.
        ItemStack[] copies = ROreStack.getStacks("dustIron");
        copies[0].func_190920_e(5);
        assertEquals(1, OreDictionary.getOres("dustIron").get(0).func_190916_E());
    }

    @Test
    void weightedPicksFollowTheWeights() {
        // An empty list has no weight to draw from and must give null.
        assertNull(new WeightedList<String>().get(new Random()));
        WeightedList<String> list = new WeightedList<>();
        list.add("often", 75);
        // A weight of 0 gives the entry no share, so it must never be drawn.
        list.add("never", 0);
        list.add("seldom", 25);
        Map<String, Integer> picks = new HashMap<>();
        // The fixed seed makes the 4000 draws the same on every run. The expected counts are 3000
        // and 1000 for weights 75 and 25 out of 100, and the bounds of 2800 and 800 leave room for
        // chance.
        Random random = new Random(42);
        for (int i = 0; i < 4000; i++)
            picks.merge(list.get(random), 1, Integer::sum);
        // merge only creates keys for values that were drawn, so an entry never drawn has no count
        // and get gives null.
        assertNull(picks.get("never"));
        assertTrue(picks.get("often") > 2800 && picks.get("seldom") > 800, picks.toString());
    }
}
