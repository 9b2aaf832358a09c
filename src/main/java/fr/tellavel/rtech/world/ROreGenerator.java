/*
 * Puts at most one vein in each generated chunk. RVein picks one for the world's dimension, or
 * none, and the vein is placed at the chunk's lowest x and z.
 */
package fr.tellavel.rtech.world;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;

public class ROreGenerator implements IWorldGenerator {

  // One vein a chunk, picked among the veins of the chunk's dimension.
  @Override
  public void generate(Random random, int chunkX, int chunkZ, World world,
      IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {

    RVein vein = RVein.getVeinForDimension(random, world.field_73011_w.getDimension());

    if (vein == null) {
      return;
    }

    // The range is inclusive: minY 10 and maxY 40 give nextInt(31), so y runs from 10 to 40.
    int y = vein.getMinY() + random.nextInt(vein.getMaxY() - vein.getMinY() + 1);
    new RVeinGeneration(vein).func_180709_b(world, random, new BlockPos(chunkX * 16, y, chunkZ * 16));
  }
}
