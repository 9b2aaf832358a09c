/*
 * Fluid block tied to a Substance that also serves as its own block and item colour handler.
 */
package fr.tellavel.rtech.fluid;

import fr.tellavel.rtech.substance.Substance;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fluids.Fluid;

/**
 * Both colour callbacks ignore world, position and stack, so every placed block or item of one
 * substance tints alike.
 */
public class RSubstanceFluidBlock extends RFluidBlock implements IBlockColor, IItemColor {

  private final Substance substance;

  public RSubstanceFluidBlock(final Substance substance, final Fluid fluid, final Material material) {
    super(fluid, material);
    this.substance = substance;
  }

  public Substance getSubstance() {
    return this.substance;
  }

  @Override
  public int func_186720_a(final IBlockState state, @Nullable final IBlockAccess worldIn, @Nullable final BlockPos pos, final int layer) {
    // Only tint layer 0 takes the substance colour; any other layer gets 0xFFFFFF, white, which
    // leaves its texture unchanged.
    return layer == 0 ? this.substance.getAestheticism().getFluidColor() : 0xFFFFFF;
  }

  @Override
  public int func_186726_a(final ItemStack stack, final int layer) {
    // Same layer rule as the block callback, for the item form.
    return layer == 0 ? this.substance.getAestheticism().getFluidColor() : 0xFFFFFF;
  }

}
