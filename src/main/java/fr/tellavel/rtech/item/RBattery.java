/*
 * Tiered battery item whose energy lives in a capability built for each stack and sized by the
 * tier. Its tooltip puts a stored/maximum energy line ahead of the lines the parent classes add.
 */
package fr.tellavel.rtech.item;

import fr.tellavel.rtech.inventory.REnergyItemHandler;
import fr.tellavel.rtech.tier.Tier;
import fr.tellavel.rtech.tier.content.TieredItem;
import fr.tellavel.rtech.utils.Utils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;

public class RBattery extends RTieredItem {

    public RBattery(Tier tier, TieredItem ref) {
        super(tier, ref);
        this.func_77625_d(1);
    }

    @Override
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
        // The base 5000 capacity and 500 transfer are scaled by the tier and truncated by the int
        // cast. Multipliers of 2.5 give 12500 and 1250; multipliers of 0.5 give 2500 and 250.
        return new REnergyItemHandler(stack, (int) (5000 * this.tier.getEnergyStorageMultiplier()),
                (int) (500 * this.tier.getEnergyTransferMultiplier()));
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltips, ITooltipFlag flag) {
        IEnergyStorage storage = stack.getCapability(CapabilityEnergy.ENERGY, null);
        // Stacks without the energy capability get no energy line.
        if (storage != null)
            tooltips.add(Utils.localise("tooltip.rtech.battery.energy", storage.getEnergyStored(), storage.getMaxEnergyStored()));
        super.func_77624_a(stack, world, tooltips, flag);
    }
}
