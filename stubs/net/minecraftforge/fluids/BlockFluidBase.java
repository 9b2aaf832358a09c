// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

// Plain: no flowing.
public abstract class BlockFluidBase extends Block {

    public BlockFluidBase(Fluid fluid, Material material) {
        super(material);
    }
}
