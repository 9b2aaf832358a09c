/*
 * Gives an ItemStack an energy capability whose charge lives in the stack's "Energy" NBT value
 * rather than in the storage object.
 */
package fr.tellavel.rtech.inventory;

import fr.tellavel.rtech.utils.NBTUtils;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;

public class REnergyItemHandler implements ICapabilityProvider {

  private final ItemStack itemStack;
  private REnergyHandler storage;

  public REnergyItemHandler(final ItemStack itemStack, final int capacity, final int maxTransfer) {
    this.itemStack = itemStack;
    // Every operation re-reads "Energy" from the stack into energyNBT, changes it, then writes it
    // back with serializeNBT, so the stack stays the source of truth.
    this.storage = new REnergyHandler(capacity, maxTransfer) {

      private int energyNBT;

      @Override
      public void consumeEnergy(final int energy) {
        this.energyNBT = NBTUtils.getValue("Energy", itemStack);
        this.energyNBT -= energy;
        // Clamps at zero: 10 stored minus 25 consumed leaves 0.
        this.energyNBT = Math.max(0, this.energyNBT);
        serializeNBT();
      }

      @Override
      public void setEnergy(final int energy) {
        // Values above capacity are cut down to capacity before being written.
        this.energyNBT = Math.min(energy, this.capacity);
        serializeNBT();
      }

      @Override
      public int receiveEnergy(final int maxReceive, final boolean simulate) {
        if (!canReceive())
          return 0;

        this.energyNBT = NBTUtils.getValue("Energy", itemStack);

        // The amount is limited by free space, the per-call limit and the request: capacity 1000,
        // stored 950, maxReceive 100, request 80 gives min(50, 80) = 50.
        final int energyReceived = Math.min(this.capacity - this.energyNBT, Math.min(this.maxReceive, maxReceive));

        if (!simulate)
          this.energyNBT += energyReceived;
        // This runs even when simulating; it then writes back the value just read, so nothing
        // changes.
        serializeNBT();
        return energyReceived;
      }

      @Override
      public int extractEnergy(final int maxExtract, final boolean simulate) {
        if (!canExtract())
          return 0;

        this.energyNBT = NBTUtils.getValue("Energy", itemStack);

        // Limited by stored energy, the per-call limit and the request: stored 30, maxExtract 100,
        // request 50 gives 30.
        final int energyExtracted = Math.min(this.energyNBT, Math.min(this.maxExtract, maxExtract));

        if (!simulate)
          this.energyNBT -= energyExtracted;

        serializeNBT();
        return energyExtracted;
      }

      @Override
      public int getEnergyStored() {
        return NBTUtils.getValue("Energy", itemStack);
      }

      @Override
      public NBTTagCompound serializeNBT() {
        return NBTUtils.setValue("Energy", this.energyNBT, itemStack);
      }

      @Override
      public void deserializeNBT(final NBTTagCompound nbt) {
        // The passed compound is not read; the value comes from the item stack.
        this.energyNBT = NBTUtils.getValue("Energy", itemStack);
      }

    };
  }

  @Override
  public boolean hasCapability(@Nonnull final Capability<?> capability, @Nullable final EnumFacing facing) {
    if (capability == CapabilityEnergy.ENERGY)
      return this.storage != null;
    return false;
  }

  @Nullable
  @Override
  public <T> T getCapability(@Nonnull final Capability<T> capability, @Nullable final EnumFacing facing) {
    // The facing is ignored, so every side gets the same storage.
    if (capability != CapabilityEnergy.ENERGY)
      return null;
    return CapabilityEnergy.ENERGY.cast(this.storage);
  }

}
