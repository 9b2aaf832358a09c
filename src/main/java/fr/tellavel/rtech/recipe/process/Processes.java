/*
 * Named recipe set: the constructor files it in Maps.REGISTRY, and registerRecipes applies each
 * consumer that addRecipes put into recipes, in list order, to one substance.
 */
package fr.tellavel.rtech.recipe.process;

import fr.tellavel.rtech.substance.Substance;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class Processes {

    protected abstract void addRecipes();

    protected final List<Consumer<Substance>> recipes = new ArrayList<>();

    public Processes(String name) {
        Maps.REGISTRY.put(name, this);
    }

    public void registerRecipes(Substance substance) {
        recipes.forEach(r -> r.accept(substance));
    }
}
