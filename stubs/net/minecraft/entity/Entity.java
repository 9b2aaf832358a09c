// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.entity;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class Entity {
    public World field_70170_p;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;

    public Entity(World worldIn) {
        this.field_70170_p = worldIn;
    }

    public double func_174818_b(BlockPos pos) {
        double x = pos.func_177958_n() - this.field_70165_t;
        double y = pos.func_177956_o() - this.field_70163_u;
        double z = pos.func_177952_p() - this.field_70161_v;
        return x * x + y * y + z * z;
    }
}
