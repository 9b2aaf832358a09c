// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.entity;

import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public EntityLivingBase(World worldIn) {
        super(worldIn);
    }
}
