// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.items;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class SlotItemHandler extends Slot {

    private final IItemHandler itemHandler;
    private final int index;

    // Forge hands the slot an empty inventory: here none, and onSlotChanged does nothing.
    public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
        super(null, index, xPosition, yPosition);
        this.itemHandler = itemHandler;
        this.index = index;
    }

    @Override
    public boolean func_75214_a(@Nonnull ItemStack stack) {
        return !stack.func_190926_b() && itemHandler.insertItem(index, stack, true).func_190916_E() < stack.func_190916_E();
    }

    @Override
    @Nonnull
    public ItemStack func_75211_c() {
        return itemHandler.getStackInSlot(index);
    }

    @Override
    public void func_75215_d(@Nonnull ItemStack stack) {
        ((IItemHandlerModifiable) itemHandler).setStackInSlot(index, stack);
        func_75218_e();
    }

    @Override
    public void func_75218_e() {
    }

    @Override
    public int func_75219_a() {
        return itemHandler.getSlotLimit(index);
    }

    @Override
    public int func_178170_b(@Nonnull ItemStack stack) {
        ItemStack maxAdd = stack.func_77946_l();
        maxAdd.func_190920_e(stack.func_77976_d());
        ItemStack remainder = itemHandler.insertItem(index, maxAdd, true);
        // This is always Forge's formula for handlers that are not IItemHandlerModifiable; for
        // modifiable handlers Forge empties the slot first and simulates from there.
        return itemHandler.getStackInSlot(index).func_190916_E() + stack.func_77976_d() - remainder.func_190916_E();
    }

    @Override
    public boolean func_82869_a(EntityPlayer playerIn) {
        return !itemHandler.extractItem(index, 1, true).func_190926_b();
    }

    @Override
    @Nonnull
    public ItemStack func_75209_a(int amount) {
        return itemHandler.extractItem(index, amount, false);
    }

    public IItemHandler getItemHandler() {
        return itemHandler;
    }
}
