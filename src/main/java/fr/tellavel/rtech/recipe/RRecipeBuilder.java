/*
 * Collects a recipe's inputs, outputs, energy and duration through chained calls that each return
 * the same builder, then copies them into an RRecipe. The class is exposed to CraftTweaker scripts
 * as mods.rtech.recipe.Builder, so scripts and Java setup code take the same path. Anything not
 * set keeps its default: 5000 energy in, 0 out, 200 duration.
 */
package fr.tellavel.rtech.recipe;

import com.google.common.collect.ImmutableList;

import crafttweaker.annotations.ZenRegister;

import fr.tellavel.rtech.utils.WeightedList;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.rtech.recipe.Builder")
@ZenRegister
public final class RRecipeBuilder
{
	public String name;
	public List<ROreStack> itemsIn = new ArrayList<>();
	/**
	 * Inputs marked not consumable; build appends them after itemsIn in one list, so consumed
	 * inputs always come first.
	 */
	public List<ROreStack> itemsInNC = new ArrayList<>();
	public List<FluidStack> fluidsIn = new ArrayList<>();
	public List<FluidStack> fluidsInNC = new ArrayList<>();
	/**
	 * Each output carries a chance weight; calls without a chance use 100.
	 */
	public WeightedList<ItemStack> itemsOut = new WeightedList<>();
	public WeightedList<FluidStack> fluidsOut = new WeightedList<>();
	public int energyIn = 5000;
	public int energyOut = 0;
	public int duration = 200;

	public RRecipeBuilder(String name)
	{
		this.name = name;
	}

	@ZenMethod
	public static RRecipeBuilder build(String name)
	{
		return new RRecipeBuilder(name);
	}

	@ZenMethod
	public RRecipeBuilder consumeItem(String ore, int amount)
	{
		return consumeItem(new ROreStack(ore, amount));
	}

	@ZenMethod
	public RRecipeBuilder consumeItem(ItemStack stack)
	{
		return consumeItem(new ROreStack(stack));
	}

	@ZenMethod
	public RRecipeBuilder consumeItem(ROreStack oreStack)
	{
		itemsIn.add(oreStack);
		return this;
	}

	@ZenMethod
	public RRecipeBuilder itemNotConsumed(ItemStack stack)
	{
		itemsInNC.add(new ROreStack(stack).setNotConsumable());
		return this;
	}

	@ZenMethod
	public RRecipeBuilder consumeFluid(String fluid, int amount)
	{
		// The fluid is looked up by its registered name, for example "water" with an amount of
		// 200.
		fluidsIn.add(FluidRegistry.getFluidStack(fluid, amount));
		return this;
	}

	@ZenMethod
	public RRecipeBuilder produceItem(ItemStack itemStack)
	{
		itemsOut.add(itemStack, 100);
		return this;
	}

	@ZenMethod
	public RRecipeBuilder produceItem(ItemStack itemStack, int chance)
	{
		itemsOut.add(itemStack, chance);
		return this;
	}

	@ZenMethod
	public RRecipeBuilder produceFluid(String fluid, int amount)
	{
		// Defaults the chance to 100, the same weight produceItem(ItemStack) uses.
		return produceFluid(fluid, amount, 100);
	}

	@ZenMethod
	public RRecipeBuilder produceFluid(String fluid, int amount, int chance)
	{
		fluidsOut.add(FluidRegistry.getFluidStack(fluid, amount), chance);
		return this;
	}

	@ZenMethod
	public RRecipeBuilder energyIn(int energyIn)
	{
		this.energyIn = energyIn;
		return this;
	}

	@ZenMethod
	public RRecipeBuilder energyOut(int energyOut)
	{
		this.energyOut = energyOut;
		return this;
	}

	@ZenMethod
	public RRecipeBuilder duration(int duration)
	{
		this.duration = duration;
		return this;
	}

	@ZenMethod
	public RRecipe build()
	{
		// Input lists are copied into ImmutableLists, itemsIn then itemsInNC, so later builder
		// calls don't change them in the recipe; the weighted output lists are passed as they are.
		return new RRecipe(name, ImmutableList.<ROreStack>builder().addAll(itemsIn).addAll(itemsInNC).build(), ImmutableList.copyOf(fluidsIn), ImmutableList.copyOf(fluidsInNC), itemsOut, fluidsOut, energyIn, energyOut, duration);
	}
}
