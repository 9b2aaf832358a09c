/*
 * Mineral recipe set: it registers under a name through Processes and adds one dust recipe for
 * each substance passed to registerRecipes.
 */
package fr.tellavel.rtech.recipe.process;

import fr.tellavel.rtech.recipe.ROreStack;
import fr.tellavel.rtech.recipe.TableManager;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;

public class MineralProcesses extends Processes {

    public MineralProcesses(String name) {
        super(name);
    }

    @Override
    protected void addRecipes() {
        // This is the only consumer, so one registerRecipes call adds at most one recipe per
        // substance.
        recipes.add(this::dust);
    }

    /**
     * Adds a shapeless recipe that turns the substance's mortar and its ore block into two dust.
     * It runs only when the substance lists DUST and oresExist accepts both ore keys; otherwise
     * nothing is registered.
     */
    public void dust(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.DUST)) {
            if (ROreStack.oresExist(SubstanceTool.MORTAR.getOre(substance), SubstanceBlock.ORE.getOre(substance))) {
                TableManager.addShapelessRecipe(
                        String.join("_", SubstanceItem.DUST.getName(substance), "from", SubstanceBlock.ORE.getName(null)),
                        SubstanceItem.DUST.getItemStack(substance, 2),
                        ROreStack.getIngredient(SubstanceTool.MORTAR.getOre(substance)),
                        ROreStack.getIngredient(SubstanceBlock.ORE.getOre(substance)));
            }
        }
    }
}
