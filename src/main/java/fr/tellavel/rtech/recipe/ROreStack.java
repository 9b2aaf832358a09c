/*
 * An item ingredient of a recipe, given either as an ore dictionary name with an amount or as one
 * ItemStack whose count is the amount. It is consumable unless setNotConsumable is called;
 * RecipeProcessor reads this to leave non-consumable inputs in place. getStacks turns it into
 * concrete stacks, and matches tests one stack against them but leaves the count check to the
 * caller.
 */
package fr.tellavel.rtech.recipe;

import fr.tellavel.rtech.utils.Utils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

public final class ROreStack
{
	private final String ore;
	private final ItemStack stack;
	private final int amount;
	private boolean consumable = true;

	public ROreStack(String ore, int amount)
	{
		this.ore = ore;
		this.stack = null;
		this.amount = amount;
	}

	public ROreStack(ItemStack stack)
	{
		this.ore = null;
		this.stack = stack;
		this.amount = stack.func_190916_E();
	}

	public ROreStack setNotConsumable()
	{
		this.consumable = false;
		return this;
	}

	public boolean isConsumable()
	{
		return consumable;
	}

	public int getAmount()
	{
		return amount;
	}

	// Copies of every matching stack, at this stack's amount
	public List<ItemStack> getStacks()
	{
		ItemStack[] stacks = ore != null ? getStacks(ore) : new ItemStack[] { stack.func_77946_l() };
		for(ItemStack s : stacks)
		{
			s.func_190920_e(amount);
		}
		return Arrays.asList(stacks);
	}

	// Whether the stack is one of this ore stack's items (wildcard meta allowed), whatever its count
	public boolean matches(ItemStack input)
	{
		// An ore name with no entries matches nothing.
		return getStacks().stream().anyMatch(s -> OreDictionary.itemMatches(s, input, false));
	}

	public static boolean oresExist(String... ores)
	{
		// True only if every name has at least one ore dictionary entry; with no names at all it
		// is true.
		return Arrays.stream(ores).allMatch(o -> !OreDictionary.getOres(o, false).isEmpty());
	}

	public static OreIngredient getIngredient(String ore)
	{
		return new OreIngredient(ore);
	}

	public static ItemStack[] getStacks(String ore)
	{
		return OreDictionary.getOres(ore, false).stream().map(ItemStack::func_77946_l).toArray(ItemStack[]::new);
	}

	// createOre(null, "dust", "raw_rubber") = "dustRawRubber"
	public static String createOre(String... parts)
	{
		return Utils.toCamelCase(Arrays.stream(parts).filter(Objects::nonNull).map(String::toUpperCase).collect(Collectors.joining("_")));
	}
}
