/*
 * Recipe registry entry whose methods ignore their arguments: both boolean methods return false
 * and both ItemStack methods return the shared ItemStack.field_190927_a constant.
 */
package fr.tellavel.rtech.recipe;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class DummyRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe
{
	@Override
	public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World worldIn)
	{
		return false;
	}

	@Nonnull
	@Override
	public ItemStack func_77572_b(@Nonnull InventoryCrafting inv)
	{
		return ItemStack.field_190927_a;
	}

	/**
	 * Width and height are never read, so false comes back for any size, zero included.
	 */
	@Override
	public boolean func_194133_a(int width, int height)
	{
		return false;
	}

	@Nonnull
	@Override
	public ItemStack func_77571_b()
	{
		return ItemStack.field_190927_a;
	}
}
