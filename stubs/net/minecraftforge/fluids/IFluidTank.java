// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

public interface IFluidTank {

    @Nullable
    FluidStack getFluid();

    int getFluidAmount();

    int getCapacity();

    int fill(FluidStack resource, boolean doFill);

    @Nullable
    FluidStack drain(int maxDrain, boolean doDrain);
}
