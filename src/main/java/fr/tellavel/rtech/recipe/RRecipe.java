/*
 * One machine recipe, identified by name in its RecipeMap. It holds ore-stack and fluid inputs,
 * item and fluid outputs weighted by chance, the energy it takes and gives back, and its duration.
 * The input lists are ImmutableList, while the WeightedLists are kept as passed.
 */
package fr.tellavel.rtech.recipe;

import com.google.common.collect.ImmutableList;

import fr.tellavel.rtech.utils.WeightedList;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public final class RRecipe
{
	private final String name;
	private final ImmutableList<ROreStack> itemsIn;
	private final ImmutableList<FluidStack> fluidsIn;
	private final ImmutableList<FluidStack> fluidsInNC;
	// Outputs weighted by their chance in percent
	private final WeightedList<ItemStack> itemsOut;
	private final WeightedList<FluidStack> fluidsOut;
	/**
	 * RecipeProcessor spreads this over the run, taking ceil(energyIn / duration) per step.
	 */
	private final int energyIn;
	/**
	 * Added to the tile's energy once the run completes.
	 */
	private final int energyOut;
	/**
	 * The number of paid update steps a run takes.
	 */
	private final int duration;

	public RRecipe(String name, ImmutableList<ROreStack> itemsIn, ImmutableList<FluidStack> fluidsIn, ImmutableList<FluidStack> fluidsInNC, WeightedList<ItemStack> itemsOut, WeightedList<FluidStack> fluidsOut, int energyIn, int energyOut, int duration)
	{
		this.name = name;
		this.itemsIn = itemsIn;
		this.fluidsIn = fluidsIn;
		this.fluidsInNC = fluidsInNC;
		this.itemsOut = itemsOut;
		this.fluidsOut = fluidsOut;
		this.energyIn = energyIn;
		this.energyOut = energyOut;
		this.duration = duration;
	}

	public String getName()
	{
		return name;
	}

	public ImmutableList<ROreStack> getItemsIn()
	{
		return itemsIn;
	}

	public ImmutableList<FluidStack> getFluidsIn()
	{
		return fluidsIn;
	}

	public WeightedList<ItemStack> getItemsOut()
	{
		return itemsOut;
	}

	public WeightedList<FluidStack> getFluidsOut()
	{
		return fluidsOut;
	}

	public int getEnergyIn()
	{
		return energyIn;
	}

	public int getEnergyOut()
	{
		return energyOut;
	}

	public int getDuration()
	{
		return duration;
	}
}
