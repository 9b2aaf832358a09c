// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class InventoryCrafting implements IInventory {
    private final NonNullList<ItemStack> stackList;
    private final int inventoryWidth;
    private final int inventoryHeight;

    /**
     * The container is ignored, so changed slots notify nothing; the game calls its
     * onCraftMatrixChanged when a slot is set or taken from.
     */
    public InventoryCrafting(Container eventHandlerIn, int width, int height) {
        this.stackList = NonNullList.func_191197_a(width * height, ItemStack.field_190927_a);
        this.inventoryWidth = width;
        this.inventoryHeight = height;
    }

    @Override
    public int func_70302_i_() {
        return this.stackList.size();
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= this.func_70302_i_() ? ItemStack.field_190927_a : this.stackList.get(index);
    }

    public ItemStack func_70463_b(int row, int column) {
        return row >= 0 && row < this.inventoryWidth && column >= 0 && column <= this.inventoryHeight
                ? this.func_70301_a(row + column * this.inventoryWidth) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return index >= 0 && index < this.stackList.size() && !this.stackList.get(index).func_190926_b() && count > 0
                ? this.stackList.get(index).func_77979_a(count) : ItemStack.field_190927_a;
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.stackList.set(index, stack);
    }

    @Override
    public int func_70297_j_() {
        return 64;
    }

    @Override
    public void func_70296_d() {
    }

    public int func_174922_i() {
        return this.inventoryWidth;
    }

    public int func_174923_h() {
        return this.inventoryHeight;
    }
}
