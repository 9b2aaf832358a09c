package fr.tellavel.rtech;

import crafttweaker.CraftTweakerAPI;

import fr.tellavel.rtech.recipe.RRecipeBuilder;
import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.substance.Element;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.flag.Flags;

import host.ExampleHost;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * Boots the mod once per test JVM as the example host does (its registries close once), with one
 * CraftTweaker script for the loader "rtech": a new substance, a modified one and a machine recipe.
 */
public final class TestMod {
    /**
     * Set before booting, so a boot that throws is not retried by later calls.
     */
    private static boolean booted;

    private TestMod() {}

    public static synchronized void boot() {
        if (booted)
            return;
        booted = true;
        // Added before the host boots so the script is in place when the host boots.
        CraftTweakerAPI.tweaker.addScript("rtech", () -> {
            // SubstanceContentTest expects tweakium_dust and tweakium_ingot from this.
            SubstanceBuilder.build("tweakium", Element.TIN).flags(Flags.TYPE_METAL).color(0xFF123456).build();
            // Adds a plate to an existing substance; SubstanceContentTest checks bauxite_plate.
            Substance.getSubstance("bauxite").modify().items("plate").build();
            // A recipe whose output has no chance: a clay ball in, a flint out 0% of the time
            RecipeMap.ELECTROLYZER.addRecipe(RRecipeBuilder.build("chance_test").consumeItem(new ItemStack(Items.field_151119_aD))
                    .produceItem(new ItemStack(Items.field_151145_ak), 0).energyIn(20).duration(2).build());
        });
        ExampleHost.boot();
    }
}
