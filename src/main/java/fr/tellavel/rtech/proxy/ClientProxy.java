/*
 * Client side of the proxy, plus static handlers for client-only events of the rtech mod. Tasks
 * are scheduled, and the player is read, through the Minecraft client. Model registration, texture
 * stitching and model baking are each passed to every registered block and item that is an
 * IModelOverride. Colour handlers are registered for blocks and items that implement IBlockColor
 * or IItemColor, and an ItemBlock's block can serve as its item colour handler.
 */
package fr.tellavel.rtech.proxy;

import com.google.common.util.concurrent.ListenableFuture;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.render.IModelOverride;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ColorHandlerEvent;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;

@Mod.EventBusSubscriber(value = Side.CLIENT, modid = "rtech")
public class ClientProxy extends CommonProxy
{
	@Override
	public ListenableFuture<Object> addScheduledTaskClient(Runnable runnableToSchedule)
	{
		return Minecraft.func_71410_x().func_152344_a(runnableToSchedule);
	}

	@Override
	public EntityPlayer getClientPlayer()
	{
		return Minecraft.func_71410_x().field_71439_g;
	}

	/**
	 * Visits every registered block and then every item that implements IModelOverride. An item
	 * block counts only if the item object itself implements the interface.
	 */
	private static void forEachOverride(Consumer<IModelOverride> action)
	{
		Stream.concat(Registry.BLOCKS.getAll().values().stream(), Registry.ITEMS.getAll().values().stream())
			.filter(o -> o instanceof IModelOverride)
			.forEach(o -> action.accept((IModelOverride) o));
	}

	@SubscribeEvent
	public static void registerModels(ModelRegistryEvent event)
	{
		forEachOverride(IModelOverride::onModelRegister);
	}

	@SubscribeEvent
	public static void registerTextures(TextureStitchEvent.Pre event)
	{
		// A set is used so that a texture asked for by several overrides is stitched once.
		Set<ResourceLocation> textures = new HashSet<>();
		forEachOverride(o -> o.addTextures(textures));
		textures.forEach(location -> event.getMap().func_174942_a(location));
	}

	@SubscribeEvent
	public static void bakeModels(ModelBakeEvent event)
	{
		forEachOverride(o -> o.onModelBake(event));
	}

	@SubscribeEvent
	public static void registerBlockColors(ColorHandlerEvent.Block event)
	{
		for (Block block : Registry.BLOCKS.getAll().values())
		{
			if (block instanceof IBlockColor)
			{
				event.getBlockColors().func_186722_a((IBlockColor) block, block);
			}
		}

		// The machine's item block colours its block
		for (Item item : Registry.ITEMS.getAll().values())
		{
			if (item instanceof IBlockColor && item instanceof ItemBlock)
			{
				event.getBlockColors().func_186722_a((IBlockColor) item, ((ItemBlock) item).func_179223_d());
			}
		}
	}

	@SubscribeEvent
	public static void registerItemColors(ColorHandlerEvent.Item event)
	{
		for (Item item : Registry.ITEMS.getAll().values())
		{
			if (item instanceof IItemColor)
			{
				event.getItemColors().func_186730_a((IItemColor) item, item);
			}
			else if (item instanceof ItemBlock && ((ItemBlock) item).func_179223_d() instanceof IItemColor)
			{
				// Reached only when the item has no item colour handler of its own, so it borrows
				// its block's.
				event.getItemColors().func_186730_a((IItemColor) ((ItemBlock) item).func_179223_d(), item);
			}
		}
	}
}
