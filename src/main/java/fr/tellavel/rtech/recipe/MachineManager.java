/*
 * Builds one fixed recipe through the fluent RRecipeBuilder chain and adds it to the electrolyzer
 * recipe map.
 */
package fr.tellavel.rtech.recipe;

import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceItem;

public class MachineManager
{
	public static void registerRecipes()
	{
		// Takes one unit of the bauxite ore name and 200 "water", gives gallium dust and 200
		// "aluminum" at the default 100 chance, using 2500 energy over 200 duration with energyOut
		// left at 0.
		RRecipe recipe = RRecipeBuilder.build("test_recipe")
				.consumeItem(SubstanceBlock.ORE.getOre(Substance.BAUXITE), 1)
				.consumeFluid("water", 200)
				.produceItem(SubstanceItem.DUST.getItemStack(Substance.GALLIUM, 1))
				.produceFluid("aluminum", 200)
				.energyIn(2500)
				.duration(200).build();

		RecipeMap.ELECTROLYZER.addRecipe(recipe);
	}

	public static void unregisterRecipes()
	{

	}
}
