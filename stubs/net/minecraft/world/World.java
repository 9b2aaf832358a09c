// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): a map of block states and tile entities.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final WorldProvider field_73011_w = new WorldProvider();
    // Stand-in only: how many times notifyBlockUpdate was called.
    public int blockUpdates;

    private final Map<BlockPos, IBlockState> states = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();

    public World(boolean remote, int dimension) {
        this.field_72995_K = remote;
        this.field_73011_w.setDimension(dimension);
    }

    public long func_72905_C() {
        // Always 0 here, while the game returns the world's seed.
        return 0L;
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        return this.states.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        return this.func_180501_a(pos, state, 3);
    }

    // Puts the state; a new block replaces the old one's tile entity with its own (if it has one).
    public boolean func_180501_a(BlockPos pos, IBlockState newState, int flags) {
        // The flags are ignored here, while the game uses them to notify neighbours and clients.
        Block oldBlock = this.func_180495_p(pos).func_177230_c();
        Block block = newState.func_177230_c();
        if (block == Blocks.field_150350_a)
            this.states.remove(pos);
        else
            this.states.put(pos, newState);
        if (oldBlock != block) {
            TileEntity old = this.tileEntities.remove(pos);
            if (old != null)
                old.func_145843_s();
            if (block.hasTileEntity(newState)) {
                TileEntity tile = block.createTileEntity(this, newState);
                if (tile != null)
                    this.func_175690_a(pos, tile);
            }
        }
        // Always true here, while the game returns false for a position outside the world or a
        // state that does not change.
        return true;
    }

    @Nullable
    @Override
    public TileEntity func_175625_s(BlockPos pos) {
        return this.tileEntities.get(pos);
    }

    public void func_175690_a(BlockPos pos, @Nullable TileEntity tileEntityIn) {
        if (tileEntityIn == null)
            return;
        tileEntityIn.func_145834_a(this);
        tileEntityIn.func_174878_a(pos);
        TileEntity old = this.tileEntities.put(pos, tileEntityIn);
        if (old != null && old != tileEntityIn)
            old.func_145843_s();
    }

    public void func_184138_a(BlockPos pos, IBlockState oldState, IBlockState newState, int flags) {
        this.blockUpdates++;
    }

    /**
     * Does nothing here, while the game tells its listeners to re-render the range.
     */
    public void func_175704_b(BlockPos rangeMin, BlockPos rangeMax) {
    }

    public void func_175688_a(EnumParticleTypes particleType, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed,
            double zSpeed, int... parameters) {
    }

    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch,
            boolean distanceDelay) {
    }

    // Ticks every tickable tile entity.
    public void func_72939_s() {
        for (TileEntity tile : new ArrayList<>(this.tileEntities.values()))
            if (tile instanceof ITickable && !tile.func_145837_r())
                ((ITickable) tile).func_73660_a();
    }
}
