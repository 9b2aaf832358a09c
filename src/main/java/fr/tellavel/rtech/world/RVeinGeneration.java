/*
 * Generates an ore vein around the given position. It picks a random horizontal angle and uses it
 * to set two end points, then takes numberOfBlocks steps between those points. At each step it
 * fills a round blob of random size. Each block in the blob that passes its own ore-replacement
 * check against the stone-only predicate becomes the ORE block of a substance drawn from the vein
 * for that block alone.
 */
package fr.tellavel.rtech.world;

import com.google.common.base.Predicate;

import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;

import java.util.Random;

import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class RVeinGeneration extends WorldGenerator {

  private final RVein vein;
  private final int numberOfBlocks;
  private final Predicate<IBlockState> predicate;

  public RVeinGeneration(RVein vein) {
    this.vein = vein;
    // With sizeH 3 and sizeV 4 this gives 13 steps, a count that also scales the segment length
    // and the radii below; the +1 keeps it at least 1 even when a size is zero.
    this.numberOfBlocks = vein.getSizeH() * vein.getSizeV() + 1;
    this.predicate = new StonePredicate();
  }

  // Carves a chain of ellipsoids along a random line segment, replacing stone with ore.
  public boolean func_180709_b(World world, Random random, BlockPos position) {

    // One angle in [0, π) orients the segment, and the X and Z end points sit on opposite sides of
    // position+8, each offset by numberOfBlocks/8 times one of the two MathHelper values of that
    // angle.
    float randomBetween0Pi = random.nextFloat() * (float) Math.PI;

    double limitMinX = position.func_177958_n() + 8
        + MathHelper.func_76126_a(randomBetween0Pi) * this.numberOfBlocks / 8.0F;
    double limitMaxX = position.func_177958_n() + 8
        - MathHelper.func_76126_a(randomBetween0Pi) * this.numberOfBlocks / 8.0F;
    double limitMinZ = position.func_177952_p() + 8
        + MathHelper.func_76134_b(randomBetween0Pi) * this.numberOfBlocks / 8.0F;
    double limitMaxZ = position.func_177952_p() + 8
        - MathHelper.func_76134_b(randomBetween0Pi) * this.numberOfBlocks / 8.0F;

    // Each Y end point gets its own offset of nextInt(sizeV) - sizeV/2, so for sizeV 4 the offset
    // runs from -2 to 1; nextInt throws if sizeV is not positive.
    double limitMinY = position.func_177956_o() + random.nextInt(vein.getSizeV())
        - vein.getSizeV() / 2;
    double limitMaxY = position.func_177956_o() + random.nextInt(vein.getSizeV())
        - vein.getSizeV() / 2;

    for (int i = 0; i < this.numberOfBlocks; i++) {

      // progress runs from 0 up to (n-1)/n, so the last centre stops just short of the max end
      // point.
      float progress = (float) i / this.numberOfBlocks;

      double potentialX = limitMinX + (limitMaxX - limitMinX) * progress;
      double potentialY = limitMinY + (limitMaxY - limitMinY) * progress;
      double potentialZ = limitMinZ + (limitMaxZ - limitMinZ) * progress;
      // radius lies in [0, n/16), and the +1.0 in the diameters keeps each blob at least one block
      // wide even when radius is 0.
      double radius = random.nextDouble() * this.numberOfBlocks / 16.0D;
      double diameterX = (MathHelper.func_76126_a((float) Math.PI * progress) + 1.0F)
          * radius + 1.0D;
      double diameterY = (MathHelper.func_76126_a((float) Math.PI * progress) + 1.0F)
          * radius + 1.0D;

      int minX = MathHelper.func_76128_c(potentialX - diameterX / 2.0D);
      int minY = MathHelper.func_76128_c(potentialY - diameterY / 2.0D);
      // Z uses the X diameter, and both diameters come from the same expression and radius, so
      // each blob is a sphere.
      int minZ = MathHelper.func_76128_c(potentialZ - diameterX / 2.0D);
      int maxX = MathHelper.func_76128_c(potentialX + diameterX / 2.0D);
      int maxY = MathHelper.func_76128_c(potentialY + diameterY / 2.0D);
      int maxZ = MathHelper.func_76128_c(potentialZ + diameterX / 2.0D);

      for (int posX = minX; posX <= maxX; ++posX) {

        // Offsets are measured from block centres (+0.5) and divided by the half diameter, so the
        // sums below test whether a centre lies inside; testing X alone first skips whole slabs
        // early.
        double normX = (posX + 0.5D - potentialX) / (diameterX / 2.0D);

        if (normX * normX < 1.0D) {

          for (int posY = minY; posY <= maxY; ++posY) {

            double normY = (posY + 0.5D - potentialY) / (diameterY / 2.0D);

            if (normX * normX + normY * normY < 1.0D) {

              for (int posZ = minZ; posZ <= maxZ; ++posZ) {

                double normZ = (posZ + 0.5D - potentialZ) / (diameterX / 2.0D);

                if (normX * normX + normY * normY + normZ * normZ < 1.0D) {

                  BlockPos blockPos = new BlockPos(posX, posY, posZ);
                  IBlockState state = world.func_180495_p(blockPos);

                  // Only blocks whose own replacement check accepts the predicate are overwritten,
                  // and all others stay as they are.
                  if (state.func_177230_c()
                      .isReplaceableOreGen(state, world, blockPos, this.predicate)) {

                    // The ore state is drawn for each block, so a vein with several substances
                    // mixes them.
                    world.func_180501_a(blockPos, this.getOreBlock(random), 2);
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reports success even when no block was replaced.
    return true;
  }

  /**
   * Looks up the ORE block for a substance picked from the vein with the shared Random and returns
   * that block's func_176223_P state.
   */
  private IBlockState getOreBlock(Random random) {
    return SubstanceBlock.ORE.getBlock(vein.getSubstances().get(random)).func_176223_P();
  }

  private static class StonePredicate implements Predicate<IBlockState> {
    private StonePredicate() {}

    @Override
    public boolean apply(IBlockState blockState) {

      // Accepts only a non-null state of that Blocks constant whose BlockStone variant returns
      // true from func_190912_e; any other block is rejected.
      if (blockState != null && blockState.func_177230_c() == Blocks.field_150348_b) {
        BlockStone.EnumType stoneType = blockState
            .func_177229_b(BlockStone.field_176247_a);

        return stoneType.func_190912_e();
      } else {
        return false;
      }
    }
  }
}
