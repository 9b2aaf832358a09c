/*
 * Carries a machine's energy, progress and tank readings from the server to the client. toBytes
 * writes the fields in a fixed order and fromBytes reads them back in that same order. Handler
 * then hands the decoded message, on the client thread, to the player's RMachineContainer.
 */
package fr.tellavel.rtech.net;

import fr.tellavel.rtech.RTech;
import fr.tellavel.rtech.inventory.REnergyHandler;
import fr.tellavel.rtech.inventory.RProgressHandler;
import fr.tellavel.rtech.inventory.RTank;
import fr.tellavel.rtech.machine.RMachineContainer;

import io.netty.buffer.ByteBuf;

import java.util.LinkedList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class SUpdateMachineData implements IMessage
{
	private REnergyHandler.EnergyClientData energyData;
	private RProgressHandler.ProgressClientData progressData;
	private List<RTank.TankClientData> tankData;

	/**
	 * The no-argument constructor lets the network layer create an empty instance, which fromBytes
	 * then fills.
	 */
	public SUpdateMachineData()
	{

	}

	public SUpdateMachineData(REnergyHandler.EnergyClientData energyData, List<RTank.TankClientData> tankData, RProgressHandler.ProgressClientData progressData)
	{
		this.energyData = energyData;
		this.tankData = tankData;
		this.progressData = progressData;
	}

	public REnergyHandler.EnergyClientData getEnergyData()
	{
		return this.energyData;
	}

	public RProgressHandler.ProgressClientData getProgressData()
	{
		return this.progressData;
	}

	public List<RTank.TankClientData> getTankData()
	{
		return this.tankData;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads must mirror toBytes: energy amount then capacity, then progress actual then max,
		// each a 4-byte int. Java evaluates arguments left to right, which keeps this order.
		this.energyData = new REnergyHandler.EnergyClientData(buf.readInt(), buf.readInt());
		this.progressData = new RProgressHandler.ProgressClientData(buf.readInt(), buf.readInt());

		// Tank count prefix; a count of zero gives an empty list, so a machine without tanks still
		// decodes.
		int tankAmount = buf.readInt();

		this.tankData = new LinkedList<>();
		for (int i=0; i < tankAmount; i++)
		{
			String name = ByteBufUtils.readUTF8String(buf);
			int amount = buf.readInt();
			int capacity = buf.readInt();

			this.tankData.add(new RTank.TankClientData(name, amount, capacity));
		}
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeInt(this.energyData.getAmount());
		buf.writeInt(this.energyData.getCapacity());

		buf.writeInt(this.progressData.getActual());
		buf.writeInt(this.progressData.getMax());

		// Each tank is written as its UTF-8 fluid name, then amount, then capacity. A message with
		// one tank is 16 header bytes, a 4-byte count, the name string and 8 more bytes.
		int tankAmount = this.tankData.size();
		buf.writeInt(tankAmount);

		for(int i=0; i < tankAmount; i++)
		{
			RTank.TankClientData tank = this.tankData.get(i);

			ByteBufUtils.writeUTF8String(buf, tank.getFluidName());
			buf.writeInt(tank.getAmount());
			buf.writeInt(tank.getCapacity());
		}
	}

	public static class Handler implements IMessageHandler<SUpdateMachineData, IMessage>
	{
		@Override
		public IMessage onMessage(SUpdateMachineData message, MessageContext ctx)
		{
			// Message handlers are not called on the main client thread, so the work is queued
			// there instead. Returning null sends no reply.
			RTech.proxy.addScheduledTaskClient(() -> this.handle(message, ctx));

			return null;
		}

		private void handle(SUpdateMachineData message, MessageContext ctx)
		{
			EntityPlayer player = RTech.proxy.getClientPlayer();

			// The data is applied only when the player's field_71070_bA is an RMachineContainer;
			// otherwise the message is ignored.
			if (player.field_71070_bA instanceof RMachineContainer)
			{
				((RMachineContainer)player.field_71070_bA).syncData(message);
			}
		}
	}
}
