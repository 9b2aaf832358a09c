// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fluids;

import net.minecraft.block.material.Material;

public class BlockFluidClassic extends BlockFluidBase {

    public BlockFluidClassic(Fluid fluid, Material material) {
        super(fluid, material);
    }
}
