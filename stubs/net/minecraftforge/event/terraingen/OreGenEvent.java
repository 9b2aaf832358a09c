// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;

public class OreGenEvent extends Event {

    @HasResult
    public static class GenerateMinable extends OreGenEvent {

        public enum EventType {
            COAL, DIAMOND, DIRT, GOLD, GRAVEL, IRON, LAPIS, REDSTONE, QUARTZ, DIORITE, GRANITE, ANDESITE, EMERALD, SILVERFISH, CUSTOM
        }

        private final EventType type;

        public GenerateMinable(World world, Random rand, WorldGenerator generator, BlockPos pos, EventType type) {
            // Only the type is kept here, while Forge also keeps the world, random, position and
            // generator.
            this.type = type;
        }

        public EventType getType() {
            return type;
        }
    }
}
