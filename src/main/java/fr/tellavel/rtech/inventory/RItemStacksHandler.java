package fr.tellavel.rtech.inventory;

import fr.tellavel.rtech.machine.impl.ItemSlotData;

import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

public class RItemStacksHandler extends ItemStackHandler {

  // Slot i is the one whose data has the index i
  protected final ItemSlotData[] data;

  public RItemStacksHandler(final List<ItemSlotData> data) {
    super(data.size());
    this.data = new ItemSlotData[data.size()];
    data.forEach(d -> this.data[d.getIndex()] = d);
  }

  public ItemSlotData getData(final int slot) {
    return this.data[slot];
  }

  // Automation: into input slots only
  @Override
  @Nonnull
  public ItemStack insertItem(final int slot, @Nonnull final ItemStack stack, final boolean simulate) {
    return this.data[slot].isInput() ? super.insertItem(slot, stack, simulate) : stack;
  }

  // Automation: out of output slots only
  @Override
  @Nonnull
  public ItemStack extractItem(final int slot, final int amount, final boolean simulate) {
    return this.data[slot].isOutput() ? super.extractItem(slot, amount, simulate) : ItemStack.field_190927_a;
  }

  // Takes from any slot (the player's hand, the processor's inputs)
  @Nonnull
  public ItemStack takeItem(final int slot, final int amount, final boolean simulate) {
    return super.extractItem(slot, amount, simulate);
  }

  // Puts into any slot (the processor's outputs)
  @Nonnull
  public ItemStack putItem(final int slot, @Nonnull final ItemStack stack, final boolean simulate) {
    return super.insertItem(slot, stack, simulate);
  }

}
