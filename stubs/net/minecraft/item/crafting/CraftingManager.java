// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.item.crafting;

import javax.annotation.Nullable;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// As in Forge, the recipes are those of Forge's recipe registry.
public class CraftingManager {
    @Nullable
    public static IRecipe func_82787_a(InventoryCrafting craftMatrix, World worldIn) {
        for (IRecipe recipe : ForgeRegistries.RECIPES)
            if (recipe.func_77569_a(craftMatrix, worldIn))
                return recipe;
        return null;
    }

    @Nullable
    public static IRecipe func_193373_a(ResourceLocation name) {
        return ForgeRegistries.RECIPES.getValue(name);
    }
}
