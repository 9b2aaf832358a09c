/*
 * Checks what substances and tiers add to the game after one boot. It checks which items, blocks
 * and fluids exist, when the game's own items stand in for the mod's, and what the CraftTweaker
 * script added. It also checks names, tooltips and the setting that hides them, layer colours, a
 * tool's wear in a crafting grid and a battery's stored energy. Tests that change config values
 * put them back in a finally block, so later tests see the boot settings.
 */
package fr.tellavel.rtech.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.TestMod;
import fr.tellavel.rtech.config.RConfig;
import fr.tellavel.rtech.inventory.RCreativeTab;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.tier.Tier;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SubstanceContentTest {

    @BeforeAll
    static void boot() {
        TestMod.boot();
    }

    private static ItemStack stack(String name) {
        return Registry.getItemStack(name);
    }

    /**
     * Gathers the lines the stack's item adds to a fresh list, with a null world and the normal
     * flag, so the list's size counts only those lines.
     */
    private static List<String> tooltip(ItemStack stack) {
        List<String> lines = new ArrayList<>();
        stack.func_77973_b().func_77624_a(stack, null, lines, ITooltipFlag.TooltipFlags.NORMAL);
        return lines;
    }

    @Test
    void substancesAndTiersRegisterTheirContentButWhatOverridesReplace() {
        // Each name is also the failure message, so a failed assert names the missing item.
        for (String item : new String[] {"iron_dust", "iron_saw", "bauxite_ore", "motor_tier_3", "battery_tier_2", "electrolyzer_tier_9", "unfired_brick"})
            assertNotNull(Registry.getItem(item), item);
        assertNotNull(Registry.getBlock("aluminum_molten"));
        assertTrue(FluidRegistry.getBucketFluids().contains(FluidRegistry.getFluid("aluminum")));
        assertTrue(Registry.getItem("iron_saw") instanceof RSubstanceTool);
        // Saws and batteries get their own item classes; RSubstanceTool gives a single-item stack
        // size and durability from the substance's tool infos.
        assertTrue(Registry.getItem("battery_tier_2") instanceof RBattery);

        // minecraft's iron ingot stands for rtech's
        assertNull(Registry.getItem("iron_ingot"));
        assertNull(Registry.getBlock("iron_ore"));
        assertSame(Items.field_151042_j, SubstanceItem.INGOT.getItemStack(Substance.IRON).func_77973_b());

        NonNullList<ItemStack> tab = NonNullList.func_191196_a();
        RCreativeTab.tabSubstances.func_78018_a(tab);
        // Filling an empty list from the substances tab must include iron dust among its stacks.
        assertTrue(tab.stream().anyMatch(s -> s.func_77973_b() == Registry.getItem("iron_dust")));
    }

    @Test
    void overridesAreRegisteredAndUsedAsTheSettingsSay() {
        // With the default settings, iron's ingot is not registered because the game already has
        // one, while its dust is.
        assertFalse(Substance.IRON.shouldRegister(SubstanceItem.INGOT));
        assertTrue(Substance.IRON.shouldRegister(SubstanceItem.DUST));
        ItemStack lapis = SubstanceItem.GEM.getItemStack(Substance.LAPIS, 3);
        assertSame(Items.field_151100_aR, lapis.func_77973_b());
        // Lapis is served by a game item with metadata 4, and the count of 3 passed in is kept on
        // the stack.
        assertEquals(4, lapis.func_77960_j());
        assertEquals(3, lapis.func_190916_E());
        assertEquals("minecraft:blaze_powder", SubstanceItem.DUST.getItemStack(Substance.BLAZE).func_77973_b().getRegistryName().toString());

        // These flags are read at call time, as the asserts just below show; the finally block
        // restores the defaults for the tests that follow.
        RConfig.substancesSettings.registerOverrides = true;
        RConfig.substancesSettings.useOverrides = false;
        try {
            assertTrue(Substance.IRON.shouldRegister(SubstanceItem.INGOT));
            assertFalse(Substance.IRON.shouldUse(SubstanceItem.INGOT));
            // no rtech:iron_ingot was registered: the ore dictionary's ingotIron answers
            assertSame(Items.field_151042_j, SubstanceItem.INGOT.getItemStack(Substance.IRON).func_77973_b());
        } finally {
            RConfig.substancesSettings.registerOverrides = false;
            RConfig.substancesSettings.useOverrides = true;
        }
    }

    @Test
    void aCraftTweakerScriptMakesAndModifiesSubstances() {
        // These three items come only from the script in TestMod. The new metal "tweakium" gets a
        // dust and an ingot, and bauxite is modified to add a plate.
        assertNotNull(Registry.getItem("tweakium_dust"));
        assertNotNull(Registry.getItem("tweakium_ingot"));
        assertNotNull(Registry.getItem("bauxite_plate"));
    }

    @Test
    void namesComeFromTheLanguageFile() {
        assertEquals("Iron Dust", stack("iron_dust").func_82833_r());
        assertEquals("Bauxite Ore", stack("bauxite_ore").func_82833_r());
        assertEquals("Motor Tier 3", stack("motor_tier_3").func_82833_r());
        assertEquals("Electrolyzer Tier 9", stack("electrolyzer_tier_9").func_82833_r());
        assertEquals("Molten Aluminum", new FluidStack(FluidRegistry.getFluid("aluminum"), 1).getLocalizedName());
    }

    @Test
    void advancedTooltipsFollowTheSettingSyncedOnConfigChange() {
        // The first line is the formula, and iron dust has three lines in all.
        assertEquals("Formula: Fe", tooltip(stack("iron_dust")).get(0));
        assertEquals(3, tooltip(stack("iron_dust")).size());
        assertTrue(tooltip(stack("seaborgium_dust")).contains("Synthetic"));
        // tungsten and steel decompose into W, Fe and C: the mean of their three melting points
        assertTrue(tooltip(stack("tungsten_steel_dust")).contains("Melting point: 2836 °C"));

        // Setting the value alone changes nothing: an event from another mod id, "other", leaves
        // the setting true, and only the "rtech" event syncs it into RConfig.
        ConfigManager.set("rtech", "substancesSettings.showAdvancedTooltips", "false");
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("other", null, false, false));
        assertTrue(RConfig.substancesSettings.showAdvancedTooltips);
        MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("rtech", null, false, false));
        try {
            assertFalse(RConfig.substancesSettings.showAdvancedTooltips);
            assertTrue(tooltip(stack("iron_dust")).isEmpty());
        } finally {
            // Restores the setting and posts the sync event again, so tooltips stay advanced for
            // later tests.
            ConfigManager.set("rtech", "substancesSettings.showAdvancedTooltips", "true");
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent("rtech", null, false, false));
        }
    }

    @Test
    void layerZeroTakesTheSubstanceOrTierColour() {
        int iron = Substance.IRON.getAestheticism().getBaseColor();
        // Layer 0 takes iron's base colour and layer 1 gets 0xFFFFFF, which leaves it untinted.
        // For the saw, RSubstanceTool's layer 0 is the tinted tool head.
        assertEquals(iron, Minecraft.func_71410_x().getItemColors().func_186728_a(stack("iron_dust"), 0));
        assertEquals(0xFFFFFF, Minecraft.func_71410_x().getItemColors().func_186728_a(stack("iron_dust"), 1));
        assertEquals(iron, Minecraft.func_71410_x().getItemColors().func_186728_a(stack("iron_saw"), 0));
        assertEquals(Tier.THREE.getColor(), Minecraft.func_71410_x().getItemColors().func_186728_a(stack("motor_tier_3"), 0));
        assertEquals(Tier.NINE.getColor(), Minecraft.func_71410_x().getItemColors().func_186728_a(stack("electrolyzer_tier_9"), 0));
    }

    @Test
    void aToolWearsOnePointEachCraftUntilItIsUsedUp() {
        ItemStack saw = stack("iron_saw");
        // RSubstanceTool sets a stack size of 1 and takes the maximum damage from the substance's
        // durability, 125 for iron.
        assertEquals(1, saw.func_77976_d());
        assertEquals(125, saw.func_77958_k());
        // Each pass puts the saw in slot 0 and a block in slot 3, just below it in the 3 by 3
        // grid. The recipe hands back the saw through getContainerItem with one more point of
        // damage, so the damage goes 1 and then 2.
        for (int use = 1; use <= 2; use++) {
            InventoryCrafting grid = new InventoryCrafting(null, 3, 3);
            grid.func_70299_a(0, saw);
            grid.func_70299_a(3, new ItemStack(Blocks.field_150344_f));
            IRecipe recipe = CraftingManager.func_82787_a(grid, null);
            assertEquals("rtech:wood_plate_from_saw", recipe.getRegistryName().toString());
            saw = recipe.func_179532_b(grid).get(0);
            assertEquals(use, saw.func_77952_i());
        }

        // At 125 damage the next craft makes it 126, above the maximum of 125, so getContainerItem
        // returns ItemStack.field_190927_a instead of the copy.
        saw.func_77964_b(125);
        assertTrue(Registry.getItem("iron_saw").getContainerItem(saw).func_190926_b());
    }

    @Test
    void aBatteryKeepsItsEnergyInTheStack() {
        ItemStack battery = stack("battery_tier_2");
        assertEquals(1, battery.func_77976_d());
        IEnergyStorage energy = battery.getCapability(CapabilityEnergy.ENERGY, null);
        assertTrue(battery.hasCapability(CapabilityEnergy.ENERGY, null));
        assertEquals(10000, energy.getMaxEnergyStored());
        // The capacity is 10000, but one call takes only 1000 of the 4000 offered; taking 300 out
        // then leaves 700.
        assertEquals(1000, energy.receiveEnergy(4000, false));
        assertEquals(300, energy.extractEnergy(300, false));
        // The amount is kept in the stack's NBT under "Energy", so a copy reads the same 700
        // through its own capability, and the tooltip shows 700 against the capacity.
        assertEquals(700, battery.func_77978_p().func_74762_e("Energy"));
        assertEquals(700, battery.func_77946_l().getCapability(CapabilityEnergy.ENERGY, null).getEnergyStored());
        assertTrue(tooltip(battery).contains("Energy: 700 / 10000 RF"));
    }
}
