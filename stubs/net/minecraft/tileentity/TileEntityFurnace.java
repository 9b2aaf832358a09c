// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.tileentity;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class TileEntityFurnace extends TileEntity {
    // Burn ticks of the vanilla fuels RTech names; others don't burn.
    public static int func_145952_a(ItemStack stack) {
        Item item = stack.func_77973_b();
        if (stack.func_190926_b())
            return 0;
        if (item == Items.field_151044_h)
            return 1600;
        if (item == Item.func_150898_a(Blocks.field_150402_ci))
            return 16000;
        if (item == Item.func_150898_a(Blocks.field_150344_f))
            return 300;
        return item == Items.field_151055_y ? 100 : 0;
    }
}
