// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes SMELTING_BASE = new FurnaceRecipes();
    private final Map<ItemStack, ItemStack> smeltingList = new HashMap<>();

    public static FurnaceRecipes func_77602_a() {
        return SMELTING_BASE;
    }

    private FurnaceRecipes() {
        // Only one recipe is registered here, while the game registers all of its vanilla smelting
        // recipes.
        this.func_151394_a(new ItemStack(Items.field_151119_aD, 1, 32767), new ItemStack(Items.field_151118_aC), 0.3F);
    }

    public void func_151394_a(ItemStack input, ItemStack stack, float experience) {
        // The experience argument is dropped here, while the game stores it.
        this.smeltingList.put(input, stack);
    }

    public ItemStack func_151395_a(ItemStack stack) {
        for (Map.Entry<ItemStack, ItemStack> entry : this.smeltingList.entrySet())
            if (entry.getKey().func_77973_b() == stack.func_77973_b()
                    && (entry.getKey().func_77960_j() == 32767 || entry.getKey().func_77960_j() == stack.func_77960_j()))
                return entry.getValue();
        return ItemStack.field_190927_a;
    }

    public Map<ItemStack, ItemStack> func_77599_b() {
        return this.smeltingList;
    }
}
