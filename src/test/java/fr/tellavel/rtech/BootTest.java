/*
 * Checks the mod after one shared boot. It checks that the mod and both loaders are present, and
 * that the mod's registries, substances and electrolyzer recipes are closed. It then checks that
 * what they hold reached the game: the same item and block objects by name, a matching count of
 * "rtech" items, the aluminum fluid, a crafting recipe and a machine recipe.
 */
package fr.tellavel.rtech;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.tellavel.rtech.proxy.ClientProxy;
import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.substance.Substance;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BootTest {

    @BeforeAll
    static void boot() {
        // TestMod.boot returns at once after its first call, so this class shares whatever state
        // earlier test classes in the same JVM left behind.
        TestMod.boot();
    }

    @Test
    void theModBootsWithItsRegistriesClosedAndItsContentRegistered() {
        assertNotNull(RTech.instance);
        assertTrue(RTech.proxy instanceof ClientProxy);
        assertTrue(Loader.isModLoaded("rtech") && Loader.isModLoaded("jei") && Loader.isModLoaded("crafttweaker"));

        assertTrue(Registry.ITEMS.isClosed() && Registry.BLOCKS.isClosed() && Registry.FLUIDS.isClosed());
        assertTrue(Substance.REGISTRY.isClosed() && RecipeMap.ELECTROLYZER.getRecipes().isClosed());

        assertSame(Registry.getItem("iron_dust"), Item.field_150901_e.func_82594_a(new ResourceLocation("rtech", "iron_dust")));
        assertSame(Registry.getBlock("bauxite_ore"), Block.field_149771_c.func_82594_a(new ResourceLocation("rtech", "bauxite_ore")));
        // The counts must agree: each item in the mod's registry is expected once among the game's
        // items, filtered to those whose registry name's namespace is "rtech".
        assertEquals(Registry.ITEMS.getAll().size(), ForgeRegistries.ITEMS.getValuesCollection().stream()
                .filter(i -> i.getRegistryName().func_110624_b().equals("rtech")).count());
        assertNotNull(FluidRegistry.getFluid("aluminum"));
        assertNotNull(ForgeRegistries.RECIPES.getValue(new ResourceLocation("rtech", "unfired_brick")));
        assertTrue(RecipeMap.ELECTROLYZER.getRecipes().contains("test_recipe"));
    }
}
