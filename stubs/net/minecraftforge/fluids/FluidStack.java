// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {

    public int amount;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        if (fluid == null || !FluidRegistry.isFluidRegistered(fluid)) {
            throw new IllegalArgumentException("Cannot create a fluidstack from a null or unregistered fluid");
        }
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) {
        this(stack.getFluid(), amount);
    }

    @Nullable
    public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        Fluid fluid = nbt == null ? null : FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        return fluid == null ? null : new FluidStack(fluid, nbt.func_74762_e("Amount"));
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        // Forge also writes the stack's optional tag, and this stub has no tag.
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        return nbt;
    }

    public final Fluid getFluid() {
        return fluid;
    }

    public String getLocalizedName() {
        return fluid.getLocalizedName(this);
    }

    public String getUnlocalizedName() {
        return fluid.getUnlocalizedName();
    }

    public FluidStack copy() {
        return new FluidStack(fluid, amount);
    }

    public boolean isFluidEqual(@Nullable FluidStack other) {
        // Only the fluid is compared here, while Forge also requires the optional NBT tags to
        // match.
        return other != null && fluid == other.getFluid();
    }

    public boolean containsFluid(@Nullable FluidStack other) {
        return isFluidEqual(other) && amount >= other.amount;
    }
}
