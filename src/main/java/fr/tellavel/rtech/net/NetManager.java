/*
 * Opens the "rtech" network channel, registers its messages under sequential IDs, and sends a
 * message to a single server-side player.
 */
package fr.tellavel.rtech.net;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class NetManager
{
	private static final SimpleNetworkWrapper networkWrapper = NetworkRegistry.INSTANCE.newSimpleChannel("rtech");

	private static int ID = 0;

	/**
	 * Post-increments, so the first registered message gets ID 0 and the next gets 1; both sides
	 * must register in the same order to agree on IDs.
	 */
	private static int getID()
	{
		return ID++;
	}

	public static void registerPackets()
	{
		networkWrapper.registerMessage(SUpdateMachineData.Handler.class, SUpdateMachineData.class, getID(), Side.CLIENT);
	}

	public static void sendTo(IMessage message, EntityPlayerMP player)
	{
		networkWrapper.sendTo(message, player);
	}
}
