// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.item.crafting;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public interface IRecipe extends IForgeRegistryEntry<IRecipe> {
    boolean func_77569_a(InventoryCrafting inv, World worldIn);

    ItemStack func_77572_b(InventoryCrafting inv);

    boolean func_194133_a(int width, int height);

    ItemStack func_77571_b();

    // Forge's default: each slot gives back its item's container item; a damageable one past its durability is gone.
    default NonNullList<ItemStack> func_179532_b(InventoryCrafting inv) {
        NonNullList<ItemStack> remaining = NonNullList.func_191197_a(inv.func_70302_i_(), ItemStack.field_190927_a);
        for (int i = 0; i < remaining.size(); ++i) {
            ItemStack stack = inv.func_70301_a(i);
            if (stack.func_77973_b().hasContainerItem(stack)) {
                stack = stack.func_77973_b().getContainerItem(stack);
                boolean broken = !stack.func_190926_b() && stack.func_77984_f() && stack.func_77960_j() > stack.func_77958_k();
                remaining.set(i, broken ? ItemStack.field_190927_a : stack);
            }
        }
        return remaining;
    }
}
