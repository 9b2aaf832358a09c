// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.oredict;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;

// Matches any stack of the ore name (wildcard meta too), also those registered later.
public class OreIngredient extends Ingredient {

    private final NonNullList<ItemStack> ores;

    public OreIngredient(String ore) {
        super();
        ores = OreDictionary.getOres(ore);
    }

    @Override
    public ItemStack[] func_193365_a() {
        return ores.toArray(new ItemStack[0]);
    }

    @Override
    public boolean apply(@Nullable ItemStack input) {
        if (input == null) {
            return false;
        }
        for (ItemStack target : ores) {
            if (OreDictionary.itemMatches(target, input, false)) {
                return true;
            }
        }
        return false;
    }
}
