/*
 * Registers crafting-table recipes under the rtech namespace through Forge's recipe registry.
 * registerRecipes adds one shapeless recipe for the unfired_brick stack, and unregisterRecipes
 * does nothing. The helpers wrap ShapedOreRecipe and ShapelessOreRecipe with no group, so patterns
 * and inputs take the ore-recipe forms: items, stacks or ore names.
 */
package fr.tellavel.rtech.recipe;

import fr.tellavel.rtech.Registry;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public final class TableManager
{
	public static void registerRecipes(RegistryEvent.Register<IRecipe> event)
	{
		// Clay balls no longer smelt (FurnaceManager): the unfired brick is baked instead
		addShapelessRecipe("unfired_brick", Registry.getItemStack("unfired_brick"), new ItemStack(Items.field_151119_aD));
	}

	public static void unregisterRecipes(RegistryEvent.Register<IRecipe> event)
	{

	}

	public static void addShapedRecipe(String name, ItemStack output, Object... pattern)
	{
		ForgeRegistries.RECIPES.register(new ShapedOreRecipe(null, output, pattern).setRegistryName(new ResourceLocation("rtech", name)));
	}

	public static void addShapelessRecipe(String name, ItemStack output, Object... inputs)
	{
		ForgeRegistries.RECIPES.register(new ShapelessOreRecipe(null, output, inputs).setRegistryName(new ResourceLocation("rtech", name)));
	}
}
