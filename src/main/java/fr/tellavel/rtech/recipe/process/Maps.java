/*
 * Collects the Processes families and turns them into recipes. close calls addRecipes on every
 * entry of REGISTRY, in the order getAll gives, and only then closes the registry.
 */
package fr.tellavel.rtech.recipe.process;

import fr.tellavel.rtech.utils.RRegistry;

public class Maps {
    // First: every Processes puts itself in it when built
    public static final RRegistry<Processes> REGISTRY = new RRegistry<>();

    public static final MineralProcesses METAL = new MineralProcesses("metal");
    public static final MineralProcesses GEM = new MineralProcesses("gem");
    public static final MineralProcesses FLINT = new MineralProcesses("flint");
    public static final MineralProcesses MINERAL = new MineralProcesses("mineral");
    public static final MineralProcesses DIMENSIONAL = new MineralProcesses("dimensional");
    public static final WoodProcesses WOOD = new WoodProcesses("wood");
    public static final PlasticProcesses PLASTIC = new PlasticProcesses("plastic");

    /**
     * Calling close first initialises the class, running all seven constructors above, so every
     * family is registered before the loop reads REGISTRY.
     */
    public static void close() {
        REGISTRY.getAll().values().forEach(Processes::addRecipes);
        REGISTRY.close();
    }
}
