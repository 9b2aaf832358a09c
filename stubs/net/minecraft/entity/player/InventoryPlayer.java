// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryPlayer implements IInventory {
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    public int field_70461_c;
    public InventoryPlayer(EntityPlayer playerIn) {
    }

    @Override
    public int func_70302_i_() {
        // Counts only the 36 main slots; the game adds four armor slots and the offhand, 41 in
        // all.
        return this.field_70462_a.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.field_70462_a.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        ItemStack stack = this.field_70462_a.get(index);
        return !stack.func_190926_b() && count > 0 ? stack.func_77979_a(count) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.field_70462_a.set(index, stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }
}
