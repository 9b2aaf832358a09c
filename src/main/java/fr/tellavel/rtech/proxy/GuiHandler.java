/*
 * Opens machine screens. If the tile entity at x, y, z is an IGuiProvider, it builds the
 * server-side container or the client-side screen for the player; otherwise the result is null.
 * The ID is not read, so any GUI id opens that provider's screen.
 */
package fr.tellavel.rtech.proxy;

import fr.tellavel.rtech.utils.IGuiProvider;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

public class GuiHandler implements IGuiHandler
{
	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		return tile instanceof IGuiProvider ? ((IGuiProvider) tile).createContainer(player) : null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z)
	{
		TileEntity tile = world.func_175625_s(new BlockPos(x, y, z));
		return tile instanceof IGuiProvider ? ((IGuiProvider) tile).createGui(player) : null;
	}
}
