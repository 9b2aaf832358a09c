/*
 * Machine definition made of a name, the recipe map it processes, its screen layout and its slot
 * data, ordered by name. ELECTROLYZER is built with item and fluid inputs left of a progress
 * element, matching outputs to its right, an energy element and two labels.
 */
package fr.tellavel.rtech.machine;

import com.google.common.collect.ImmutableList;

import fr.tellavel.rtech.machine.gui.RScreen;
import fr.tellavel.rtech.machine.impl.MachineData;
import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.utils.RRegistry;
import fr.tellavel.rtech.utils.Utils;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class RMachine implements Comparable<RMachine> {
    public static final RRegistry<RMachine> REGISTRY = new RRegistry<>();

    public static final RMachine ELECTROLYZER = new RMachineBuilder("electrolyzer", RecipeMap.ELECTROLYZER)
            .labelMachineName(6)
            .itemIn(53, 25)
            .fluidIn(53, 47, 8000)
            .progress(77, 37)
            .itemOut(105, 25)
            .fluidOut(105, 47, 8000)
            .energy(135, 38, 5000, 500)
            .labelInventory(8, 72)
            .build();

    /**
     * Static fields initialise top to bottom, so this copy includes ELECTROLYZER but not any
     * machine declared below it. Machines registered after class initialisation are not included
     * either.
     */
    public static final RMachine[] FULL_SET = REGISTRY.getAll().values().toArray(new RMachine[0]);

    private final String name;
    private final RecipeMap map;
    private final RScreen screen;
    private final MachineData data;

    public RMachine(String name, RecipeMap map, RScreen screen, MachineData data) {
        this.name = name;
        this.map = map;
        this.screen = screen;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public RecipeMap getMap() {
        return map;
    }

    public RScreen getScreen() {
        return screen;
    }

    public MachineData getData() {
        return data;
    }

    public String getDisplayName() {
        // For the electrolyzer the key is "machine.rtech.electrolyzer.name".
        return Utils.localise(String.join(".", "machine", "rtech", name, "name"));
    }

    // Casing (tinted by the tier), side, front
    public List<ResourceLocation> getTextures() {
        // The front texture follows the machine name; the electrolyzer uses
        // blocks/machines/electrolyzer_front.
        return ImmutableList.of(new ResourceLocation("rtech", "blocks/machines/casing"),
                new ResourceLocation("rtech", "blocks/machines/side"),
                new ResourceLocation("rtech", String.join("/", "blocks", "machines", name + "_front")));
    }

    @Override
    public int compareTo(RMachine other) {
        // Orders alphabetically by name, so two machines with the same name compare equal.
        return name.compareTo(other.getName());
    }
}
