/*
 * A named set of recipes for one machine type, exposed to CraftTweaker scripts as
 * mods.rtech.recipe.Map. addRecipe keys each recipe by its name.
 */
package fr.tellavel.rtech.recipe.map;

import crafttweaker.annotations.ZenRegister;

import fr.tellavel.rtech.recipe.RRecipe;
import fr.tellavel.rtech.utils.RRegistry;

import stanhebben.zenscript.annotations.ZenClass;

@ZenClass("mods.rtech.recipe.Map")
@ZenRegister
public final class RecipeMap
{
	/**
	 * Declared before ELECTROLYZER, so REGISTRY already exists when that map's constructor
	 * registers itself.
	 */
	public static final RRegistry<RecipeMap> REGISTRY = new RRegistry<>();

	public static final RecipeMap ELECTROLYZER = new RecipeMap("electrolyzer");

	private final RRegistry<RRecipe> recipes = new RRegistry<>();

	public RecipeMap(String name)
	{
		REGISTRY.put(name, this);
	}

	public void addRecipe(RRecipe recipe)
	{
		recipes.put(recipe.getName(), recipe);
	}

	public RRegistry<RRecipe> getRecipes()
	{
		return recipes;
	}
}
