/*
 * Keeps a static map from item to duration and adds or removes entries in the shared
 * FurnaceRecipes singleton. The registration handlers add one smelting recipe and strip another by
 * wildcard metadata. Each ROreStack input is split into its stacks, and every stack passes through
 * the same single-stack check.
 */
package fr.tellavel.rtech.recipe;

import fr.tellavel.rtech.Registry;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.oredict.OreDictionary;

public final class FurnaceManager
{
	/**
	 * Both getters return this map itself rather than a copy, so changes callers make land here;
	 * setFuel overwrites any earlier duration for the same item.
	 */
	private static final Map<Item, Integer> FUELS = new HashMap<>();
	
	public static void registerRecipes(RegistryEvent.Register<IRecipe> event)
	{
		addRecipe(Registry.getItemStack("unfired_brick"), new ItemStack(Items.field_151118_aC), 0.3F);
	}
	
	public static void unregisterRecipes(RegistryEvent.Register<IRecipe> event)
	{
		removeRecipe(new ItemStack(Items.field_151119_aD, 1, OreDictionary.WILDCARD_VALUE));
	}
	
	public static Map<Item, Integer> getFuels()
	{
		return FUELS;
	}
	
	public static void setFuel(Item item, int duration)
	{
		FUELS.put(item, duration);
	}
	
	public static int getBurnTime(ItemStack itemStack)
	{
		// Delegates wholly to the furnace tile entity and never reads FUELS.
		return TileEntityFurnace.func_145952_a(itemStack);
	}
	
	public static void addRecipe(ROreStack input, ItemStack output)
	{
		addRecipe(input, output, 0.0F);
	}
	
	public static void addRecipe(ROreStack input, ItemStack output, float experience)
	{
		for(ItemStack inputStack : input.getStacks())
		{
			addRecipe(inputStack, output, experience);
		}
	}
	
	public static void addRecipe(ItemStack input, ItemStack output)
	{
		addRecipe(input, output, 0.0F);
	}
	
	/**
	 * Skips if either stack tests func_190926_b, and never replaces a recipe whose input lookup
	 * already returns a stack that fails that test.
	 */
	public static void addRecipe(ItemStack input, ItemStack output, float experience)
	{
		if(!input.func_190926_b() && !output.func_190926_b())
		{
			FurnaceRecipes recipes = FurnaceRecipes.func_77602_a();
			if(recipes.func_151395_a(input).func_190926_b())
			{
				recipes.func_151394_a(input, output, experience);
			}
		}
	}
	
	public static void removeRecipe(ItemStack input)
	{
		// Matches by item, then metadata: a wildcard on either side matches any value, so the
		// wildcard stack in unregisterRecipes drops every variant, while metadata 3 removes only
		// keys with 3 or wildcard.
		FurnaceRecipes.func_77602_a().func_77599_b().keySet()
					.removeIf(s -> s.func_77973_b() == input.func_77973_b() && (input.func_77960_j() == OreDictionary.WILDCARD_VALUE || s.func_77960_j() == OreDictionary.WILDCARD_VALUE || s.func_77960_j() == input.func_77960_j()));
	}
	
	public Map<Item, Integer> getFUELS()
	{
		return FUELS;
	}
}
