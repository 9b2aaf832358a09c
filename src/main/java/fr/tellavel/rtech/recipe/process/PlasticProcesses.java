/*
 * Plastic recipe set that registers by name but queues no recipe consumers.
 */
package fr.tellavel.rtech.recipe.process;

public class PlasticProcesses extends Processes {

    public PlasticProcesses(String name) {
        super(name);
    }

    @Override
    protected void addRecipes() {

    }
}
