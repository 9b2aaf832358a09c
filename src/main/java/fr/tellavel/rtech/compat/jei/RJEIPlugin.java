/*
 * Exposes every registered machine to JEI. registerCategories adds one RCategory per machine.
 * register then attaches catalysts and recipes to each machine under the id "rtech:<machine
 * name>". A machine's catalysts are the tier items of every tier whose machine list contains it.
 */
package fr.tellavel.rtech.compat.jei;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.machine.RMachine;
import fr.tellavel.rtech.tier.Tier;

import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;

@JEIPlugin
public class RJEIPlugin implements IModPlugin {

    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        RMachine.REGISTRY.getAll()
                         .forEach(
                                 (key, machine) -> {
                                     registry.addRecipeCategories(
                                                     new RCategory(machine, registry.getJeiHelpers()
                                                                                    .getGuiHelper()));
                                 });
    }

    @Override
    public void register(IModRegistry registry) {
        for(RMachine machine : RMachine.REGISTRY.getAll()
                                                .values()) {
            // Catalysts and recipes for this machine are both filed under this one id string.
            String id = String.join(":", "rtech", machine.getName());
            for(Tier tier : Tier.REGISTRY.getAll()
                                         .values()) {
                if(tier.getMachines()
                       .contains(machine)) {
                    // The item name joins the machine name, "tier" and the tier name with
                    // underscores, so a machine "press" in tier "basic" looks up
                    // "press_tier_basic".
                    String name = String.join("_", machine.getName(), "tier", tier.getName());
                    registry.addRecipeCatalyst(Registry.getItemStack(name), id);
                }
            }

            // Every recipe in the machine's map is wrapped and then added in one batch after the
            // loop.
            List<RRecipeWrapper> recipes = new ArrayList<>();
            machine.getMap()
                   .getRecipes()
                   .getAll()
                   .forEach((key, recipe) -> {
                       recipes.add(new RRecipeWrapper(machine, recipe, registry.getJeiHelpers()
                                                                               .getGuiHelper()));
                   });

            registry.addRecipes(recipes, id);
        }
    }
}
