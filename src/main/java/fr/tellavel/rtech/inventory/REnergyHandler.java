/*
 * Extends the platform energy store with direct consume and set operations, saves only the stored
 * amount to NBT, and copies amount and capacity into an immutable snapshot for client sync.
 * Setting capacity re-clamps the stored energy, and decoding applies capacity before amount.
 */
package fr.tellavel.rtech.inventory;

import fr.tellavel.rtech.utils.NBTUtils;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.energy.EnergyStorage;

public class REnergyHandler extends EnergyStorage implements INBTSerializable<NBTTagCompound> {

  public REnergyHandler(final int capacity, final int maxTransfer) {
    // One limit serves as both the receive and extract rate.
    super(capacity, maxTransfer);
  }

  public boolean canConsume(final int energy) {
    return this.energy >= energy;
  }

  public void consumeEnergy(final int energy) {
    this.energy -= energy;
    // Floors at zero: 30 stored minus 50 leaves 0, not -20.
    this.energy = Math.max(0, this.energy);
  }

  public void setEnergy(final int energy) {
    // Caps at capacity: setting 120 with capacity 100 stores 100.
    this.energy = Math.min(energy, this.capacity);
  }

  public void setCapacity(final int capacity) {
    this.capacity = capacity;
    // Shrinking capacity below the stored amount truncates the stored energy.
    setEnergy(this.energy);
  }

  @Override
  public NBTTagCompound serializeNBT() {
    return NBTUtils.setValue("Energy", this.energy);
  }

  @Override
  public void deserializeNBT(final NBTTagCompound nbt) {
    // Capacity is not read back, so it keeps its constructed or last set value.
    this.energy = NBTUtils.getValue("Energy", nbt);
  }

  public void decode(final EnergyClientData clientData) {
    // Capacity goes first so the amount is capped against the received capacity, not the old one.
    setCapacity(clientData.getCapacity());
    setEnergy(clientData.getAmount());
  }

  public EnergyClientData encode() {
    return new EnergyClientData(getEnergyStored(), getMaxEnergyStored());
  }

  public static class EnergyClientData {

    private final int amount;
    private final int capacity;

    public EnergyClientData(final int amount, final int capacity) {
      this.amount = amount;
      this.capacity = capacity;
    }

    public int getAmount() {
      return this.amount;
    }

    public int getCapacity() {
      return this.capacity;
    }

  }
}
