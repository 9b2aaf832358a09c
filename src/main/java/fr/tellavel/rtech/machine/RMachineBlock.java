/*
 * Block for one machine at one tier. Each placement gets its own RMachineTE for that pair, and
 * right-clicking opens GUI id 0 at the block's position.
 */
package fr.tellavel.rtech.machine;

import fr.tellavel.rtech.RTech;
import fr.tellavel.rtech.tier.Tier;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class RMachineBlock extends Block {

    protected final RMachine machine;
    protected final Tier tier;

    public RMachineBlock(RMachine machine, Tier tier) {
        super(Material.field_151573_f);
        this.machine = machine;
        this.tier = tier;
    }

    @Override
    public boolean hasTileEntity(IBlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(World world, IBlockState state) {
        return new RMachineTE(this.machine, this.tier);
    }

    @Override
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand,
            EnumFacing facing, float hitX, float hitY, float hitZ) {
        // openGui is called only where field_72995_K is false. The method returns true on both
        // sides, so the click counts as handled.
        if (!worldIn.field_72995_K) {
            playerIn.openGui(RTech.instance, 0, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        }
        return true;
    }
}
