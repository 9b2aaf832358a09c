/*
 * Thin subclass of the classic Forge fluid block that only passes the fluid and material to its
 * parent.
 */
package fr.tellavel.rtech.fluid;

import net.minecraft.block.material.Material;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;

public class RFluidBlock extends BlockFluidClassic {

  public RFluidBlock(final Fluid fluid, final Material material) {
    super(fluid, material);
  }
}
