// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71070_bA;

    public EntityPlayer(World worldIn) {
        super(worldIn);
    }

    // Both hands hold the inventory's current slot in the stand-in.
    public ItemStack func_184586_b(EnumHand hand) {
        return this.field_71071_by.func_70301_a(this.field_71071_by.field_70461_c);
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, stack);
    }

    // A client world shows the mod's GUI screen; a server world opens its container, this player listening.
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) {
        if (world.field_72995_K) {
            Object gui = NetworkRegistry.INSTANCE.getLocalGuiContainer(mod, this, modGuiId, world, x, y, z);
            if (gui != null)
                Minecraft.func_71410_x().func_147108_a((GuiScreen) gui);
        } else {
            Container container = NetworkRegistry.INSTANCE.getRemoteGuiContainer(mod, (EntityPlayerMP) this, modGuiId, world, x, y, z);
            if (container != null) {
                this.field_71070_bA = container;
                container.func_75132_a((IContainerListener) this);
            }
        }
    }
}
