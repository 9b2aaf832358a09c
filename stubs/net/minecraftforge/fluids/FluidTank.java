// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.capability.FluidTankProperties;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidTankProperties;

public class FluidTank implements IFluidTank, IFluidHandler {

    @Nullable
    protected FluidStack fluid;
    protected int capacity;
    protected TileEntity tile;
    protected boolean canFill = true;
    protected boolean canDrain = true;

    public FluidTank(int capacity) {
        this.capacity = capacity;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        setFluid(nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt));
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) {
            fluid.writeToNBT(nbt);
        } else {
            nbt.func_74778_a("Empty", "");
        }
        return nbt;
    }

    @Override
    @Nullable
    public FluidStack getFluid() {
        return fluid;
    }

    public void setFluid(@Nullable FluidStack fluid) {
        this.fluid = fluid;
    }

    @Override
    public int getFluidAmount() {
        return fluid == null ? 0 : fluid.amount;
    }

    @Override
    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public void setTileEntity(TileEntity tile) {
        this.tile = tile;
    }

    @Override
    public IFluidTankProperties[] getTankProperties() {
        // This stub returns a snapshot copy, while Forge returns a wrapper that reads the tank's
        // current state.
        return new IFluidTankProperties[] {new FluidTankProperties(fluid == null ? null : fluid.copy(), capacity, canFill(), canDrain())};
    }

    @Override
    public int fill(FluidStack resource, boolean doFill) {
        return canFill() ? fillInternal(resource, doFill) : 0;
    }

    public int fillInternal(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0 || (fluid != null && !fluid.isFluidEqual(resource))) {
            return 0;
        }
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        if (doFill && filled > 0) {
            if (fluid == null) {
                fluid = new FluidStack(resource, filled);
            } else {
                fluid.amount += filled;
            }
            // Forge also posts a fluid filling event here when a tile entity is set, and this stub
            // posts none.
            onContentsChanged();
        }
        return filled;
    }

    @Override
    @Nullable
    public FluidStack drain(FluidStack resource, boolean doDrain) {
        return canDrain() ? drainInternal(resource, doDrain) : null;
    }

    @Override
    @Nullable
    public FluidStack drain(int maxDrain, boolean doDrain) {
        return canDrain() ? drainInternal(maxDrain, doDrain) : null;
    }

    @Nullable
    public FluidStack drainInternal(FluidStack resource, boolean doDrain) {
        return resource == null || !resource.isFluidEqual(fluid) ? null : drainInternal(resource.amount, doDrain);
    }

    @Nullable
    public FluidStack drainInternal(int maxDrain, boolean doDrain) {
        if (fluid == null || maxDrain <= 0) {
            return null;
        }
        FluidStack drained = new FluidStack(fluid, Math.min(fluid.amount, maxDrain));
        if (doDrain) {
            fluid.amount -= drained.amount;
            if (fluid.amount <= 0) {
                fluid = null;
            }
            // Forge also posts a fluid draining event here when a tile entity is set, and this
            // stub posts none.
            onContentsChanged();
        }
        return drained;
    }

    public boolean canFill() {
        return canFill;
    }

    public boolean canDrain() {
        return canDrain;
    }

    protected void onContentsChanged() {
    }
}
