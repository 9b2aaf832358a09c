/*
 * Presents one RTank per FluidSlotData, in list order, as a single fluid handler. Automated
 * filling reaches only input tanks and draining only output tanks, and each call stops at the
 * first tank that moves anything. Tanks are saved under "Tank0", "Tank1" and so on by list
 * position, so loading needs the same data list in the same order.
 */
package fr.tellavel.rtech.inventory;

import fr.tellavel.rtech.machine.impl.FluidSlotData;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class RFluidStacksHandler implements IFluidHandler, INBTSerializable<NBTTagCompound> {

  private final List<RTank> tanks = new ArrayList<>();

  public RFluidStacksHandler(final List<FluidSlotData> data) {
    data.forEach(d -> this.tanks.add(new RTank(d)));
  }

  // In the data order
  public List<RTank> getTanks() {
    return this.tanks;
  }

  @Override
  public IFluidTankProperties[] getTankProperties() {
    // A FluidTank reports a single properties entry, so element 0 of each gives one entry per
    // tank, in tank order.
    return this.tanks.stream().map(tank -> tank.getTankProperties()[0]).toArray(IFluidTankProperties[]::new);
  }

  // Automation: into the first input tank that takes it
  @Override
  public int fill(final FluidStack resource, final boolean doFill) {
    for (final RTank tank : this.tanks) {
      if (tank.getData().isInput()) {
        final int filled = tank.fill(resource, doFill);
        if (filled > 0)
          return filled;
      }
    }
    return 0;
  }

  // Automation: out of the first output tank that gives it
  @Override
  @Nullable
  public FluidStack drain(final FluidStack resource, final boolean doDrain) {
    for (final RTank tank : this.tanks) {
      if (tank.getData().isOutput()) {
        final FluidStack drained = tank.drain(resource, doDrain);
        if (drained != null)
          return drained;
      }
    }
    return null;
  }

  @Override
  @Nullable
  public FluidStack drain(final int maxDrain, final boolean doDrain) {
    for (final RTank tank : this.tanks) {
      if (tank.getData().isOutput()) {
        final FluidStack drained = tank.drain(maxDrain, doDrain);
        if (drained != null)
          return drained;
      }
    }
    return null;
  }

  @Override
  public NBTTagCompound serializeNBT() {
    final NBTTagCompound nbt = new NBTTagCompound();
    for (int i = 0; i < this.tanks.size(); i++) {
      nbt.func_74782_a("Tank" + i, this.tanks.get(i).writeToNBT(new NBTTagCompound()));
    }
    return nbt;
  }

  @Override
  public void deserializeNBT(final NBTTagCompound nbt) {
    // Each tank reads the key of its own index, so keys beyond this handler's tank count are
    // ignored.
    for (int i = 0; i < this.tanks.size(); i++) {
      this.tanks.get(i).readFromNBT(nbt.func_74775_l("Tank" + i));
    }
  }

  public List<RTank.TankClientData> encode() {
    return this.tanks.stream().map(RTank::encode).collect(Collectors.toList());
  }
}
