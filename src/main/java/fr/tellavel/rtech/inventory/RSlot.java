/*
 * Item slot that, for slots not marked as output, routes removal through the handler's takeItem
 * instead of the default removal.
 */
package fr.tellavel.rtech.inventory;

import fr.tellavel.rtech.machine.impl.ASlotData;

import javax.annotation.Nonnull;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.SlotItemHandler;

public class RSlot extends SlotItemHandler {

  protected final RItemStacksHandler handler;
  protected final ASlotData data;

  public RSlot(final IItemHandler itemHandler, final ASlotData data) {
    // Each slot coordinate is shifted by one from the slot data position, so (7, 17) becomes (8,
    // 18).
    super(itemHandler, data.getIndex(), data.getPosition().getPosX() + 1, data.getPosition().getPosY() + 1);
    this.data = data;
    // The handler must be an RItemStacksHandler, or this cast throws ClassCastException.
    this.handler = (RItemStacksHandler) itemHandler;
  }

  @Override
  public boolean func_82869_a(final EntityPlayer playerIn) {
    // For non-output slots the check calls takeItem for one item with true, unlike the false in
    // func_75209_a, and inverts func_190926_b on the result.
    return this.data.isOutput() ? super.func_82869_a(playerIn) : !this.handler.takeItem(this.data.getIndex(), 1, true).func_190926_b();
  }

  @Override
  @Nonnull
  public ItemStack func_75209_a(final int amount) {
    return this.data.isOutput() ? super.func_75209_a(amount) : this.handler.takeItem(this.data.getIndex(), amount, false);
  }

}
