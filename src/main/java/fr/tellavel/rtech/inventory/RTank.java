/*
 * FluidTank whose capacity comes from its FluidSlotData, and which keeps that data so handlers can
 * tell input tanks from output tanks. encode takes a snapshot of the fluid name (or "Empty" when
 * the tank holds nothing), the amount and the capacity.
 */
package fr.tellavel.rtech.inventory;

import fr.tellavel.rtech.machine.impl.FluidSlotData;

import net.minecraftforge.fluids.FluidTank;

public class RTank extends FluidTank {

  private final FluidSlotData data;

  public RTank(final FluidSlotData data) {
    super(data.getCapacity());
    this.data = data;
  }

  public FluidSlotData getData() {
    return this.data;
  }

  public TankClientData encode() {
    return new TankClientData(getFluid() == null ? "Empty" : getFluid().getFluid().getName(), getFluidAmount(), getCapacity());
  }

  /**
   * Immutable snapshot that FluidSlot reads through its slot data to draw the gauge and tooltip.
   */
  public static class TankClientData {

    private final String fluidName;
    private final int amount;
    private final int capacity;

    public TankClientData(final String fluidName, final int amount, final int capacity) {
      this.fluidName = fluidName;
      this.amount = amount;
      this.capacity = capacity;
    }

    public String getFluidName() {
      return this.fluidName;
    }

    public int getAmount() {
      return this.amount;
    }

    public int getCapacity() {
      return this.capacity;
    }

  }
}
