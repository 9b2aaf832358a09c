/*
 * Runs the shared parts of mod startup. preInit closes the flag, substance, machine, vein, map and
 * recipe registries in a set order. init registers the GUI handler and, depending on RConfig, the
 * ore world generators. A static event handler resyncs the config when it changes, and the two
 * client-access methods throw IllegalStateException in this class.
 */
package fr.tellavel.rtech.proxy;

import com.google.common.util.concurrent.ListenableFuture;

import crafttweaker.CraftTweakerAPI;

import fr.tellavel.rtech.RTech;
import fr.tellavel.rtech.config.RConfig;
import fr.tellavel.rtech.machine.RMachine;
import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.recipe.process.Maps;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;
import fr.tellavel.rtech.substance.flag.Flags;
import fr.tellavel.rtech.world.ROreGenerator;
import fr.tellavel.rtech.world.RVein;
import fr.tellavel.rtech.world.WorldGeneratorReplacer;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber
public class CommonProxy
{
	@SubscribeEvent
	public static void syncConfigValues(ConfigChangedEvent.OnConfigChangedEvent event)
	{
		// Only config changes for the "rtech" mod trigger ConfigManager.sync, which reloads the
		// edited values into its @Config fields.
		if (event.getModID().equals("rtech"))
		{
			ConfigManager.sync("rtech", Config.Type.INSTANCE);
		}
	}

	public void preInit(FMLPreInitializationEvent event)
	{
		Flags.REGISTRY.close();

		// The CraftTweaker script, loaded only when that mod is present, runs after Flags.REGISTRY
		// is closed and before any other registry here is ordered or closed.
		if (Loader.isModLoaded("crafttweaker"))
		{
			CraftTweakerAPI.tweaker.loadScript(false, "rtech");
		}

		SubstanceItem.REGISTRY.orderThenClose();
		SubstanceTool.REGISTRY.orderThenClose();
		SubstanceBlock.REGISTRY.orderThenClose();
		SubstanceFluid.REGISTRY.orderThenClose();

		RMachine.REGISTRY.orderThenClose();

		RVein.REGISTRY.close();
		Maps.close();

		// Substance.REGISTRY and RecipeMap.REGISTRY are handled last, after the content, machine,
		// vein and map steps above.
		Substance.REGISTRY.orderThenClose();
		RecipeMap.REGISTRY.close();
	}

	public void init(FMLInitializationEvent event)
	{
		NetworkRegistry.INSTANCE.registerGuiHandler(RTech.instance, new GuiHandler());

		// The two generation flags are checked separately, so either, both or neither generator
		// hook may be registered. ROreGenerator is registered with generation weight 1.
		if (!RConfig.generationSettings.enableVanillaOreGeneration)
		{
			MinecraftForge.ORE_GEN_BUS.register(new WorldGeneratorReplacer());
		}

		if (RConfig.generationSettings.enableOreGeneration)
		{
			GameRegistry.registerWorldGenerator(new ROreGenerator(), 1);
		}
	}

	public void postInit(FMLPostInitializationEvent event)
	{

	}

	/**
	 * Throws unless overridden; SUpdateMachineData.Handler calls this and getClientPlayer through
	 * RTech.proxy.
	 */
	public ListenableFuture<Object> addScheduledTaskClient(Runnable runnableToSchedule)
	{
		throw new IllegalStateException("This should only be called from client side!");
	}

	public EntityPlayer getClientPlayer()
	{
		throw new IllegalStateException("This should only be called from client side!");
	}
}
