/*
 * Tests world generation of the mod's ore veins and its handling of vanilla ore events. generate
 * fills one chunk column of a fresh World with a filler block, runs the registered world
 * generators on it, and reports each block and height that changed. This lets the tests see what
 * the veins placed and where.
 */
package fr.tellavel.rtech.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.tellavel.rtech.TestMod;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.event.terraingen.OreGenEvent.GenerateMinable.EventType;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.registry.GameRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class OreGenerationTest {

    @BeforeAll
    static void boot() {
        TestMod.boot();
    }

    // Generates the chunk filled with the given block and gives the blocks that are no longer it
    private static Set<Block> generate(int dimension, int chunkX, IBlockState filler, Set<Integer> heights) {
        // A new World on each call keeps blocks from earlier calls out of the result.
        World world = new World(false, dimension);
        // Only chunk z 0 is filled, which matches the chunk passed to generateWorld. y starts at
        // 1, so layer 0 is neither filled nor scanned.
        for (int x = 0; x < 16; x++)
            for (int y = 1; y < 256; y++)
                for (int z = 0; z < 16; z++)
                    world.func_175656_a(new BlockPos(chunkX * 16 + x, y, z), filler);
        // These are chunk coordinates, not block coordinates, so chunkX 1 covers blocks 16 to 31.
        GameRegistry.generateWorld(chunkX, 0, world, null, null);
        Set<Block> ores = new HashSet<>();
        for (int x = 0; x < 16; x++)
            for (int y = 1; y < 256; y++)
                for (int z = 0; z < 16; z++) {
                    Block block = world.func_180495_p(new BlockPos(chunkX * 16 + x, y, z)).func_177230_c();
                    // Any block other than the filler counts. heights is an out parameter that
                    // collects the y of each changed block.
                    if (block != filler.func_177230_c()) {
                        ores.add(block);
                        heights.add(y);
                    }
                }
        return ores;
    }

    @Test
    void eachChunkOfStoneGetsOneVeinOfItsDimension() {
        // Four overworld chunks of stone, each expected to receive some ore.
        for (int chunkX = 0; chunkX < 4; chunkX++) {
            Set<Integer> heights = new HashSet<>();
            Set<Block> ores = generate(0, chunkX, Blocks.field_150348_b.func_176223_P(), heights);
            assertFalse(ores.isEmpty());
            boolean fromOneVein = false;
            for (RVein vein : RVein.REGISTRY.getAll().values()) {
                Set<Block> veinOres = new HashSet<>();
                for (Substance substance : vein.getSubstances())
                    veinOres.add(SubstanceBlock.ORE.getBlock(substance));
                // A vein fits when all changed blocks are ore blocks of its substances and each
                // height lies within its min and max Y widened by its vertical size; with minY 10,
                // maxY 40 and sizeV 3 that is 7 to 43. A chunk passes if any one vein fits.
                if (veinOres.containsAll(ores) && heights.stream().allMatch(y -> y >= vein.getMinY() - vein.getSizeV() && y <= vein.getMaxY() + vein.getSizeV()))
                    fromOneVein = true;
            }
            assertTrue(fromOneVein, ores + " at " + heights);
        }
    }

    @Test
    void veinsReplaceStoneOnlyAndOnlyInDimensionsThatHaveThem() {
        // Dirt in the overworld must stay untouched, and so must stone in dimension -1.
        assertTrue(generate(0, 0, Blocks.field_150346_d.func_176223_P(), new HashSet<>()).isEmpty());
        assertTrue(generate(-1, 0, Blocks.field_150348_b.func_176223_P(), new HashSet<>()).isEmpty());
    }

    @Test
    void vanillaOreGenerationIsDeniedButForDirtGravelAndStones() {
        // These eight vanilla ore types must be denied, and each other type must keep the default
        // result.
        Set<EventType> denied = EnumSet.of(EventType.COAL, EventType.IRON, EventType.GOLD, EventType.DIAMOND, EventType.REDSTONE,
                EventType.LAPIS, EventType.EMERALD, EventType.QUARTZ);
        for (EventType type : EventType.values()) {
            // The event is posted on Forge's ore generation bus, and its result is read back after
            // posting.
            OreGenEvent.GenerateMinable event = new OreGenEvent.GenerateMinable(new World(false, 0), new Random(), null, BlockPos.field_177992_a, type);
            MinecraftForge.ORE_GEN_BUS.post(event);
            assertEquals(denied.contains(type) ? Event.Result.DENY : Event.Result.DEFAULT, event.getResult(), type.name());
        }
    }
}
