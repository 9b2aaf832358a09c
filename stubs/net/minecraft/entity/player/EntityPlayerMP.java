// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.entity.player;

import net.minecraft.inventory.IContainerListener;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer implements IContainerListener {
    public EntityPlayerMP(World worldIn) {
        super(worldIn);
    }
}
