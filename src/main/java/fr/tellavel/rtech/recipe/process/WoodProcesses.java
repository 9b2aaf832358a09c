/*
 * Wood recipe set: addRecipes queues ten consumers, and each one adds a crafting recipe for one
 * substance through TableManager. A consumer acts only when the substance declares that output and
 * ROreStack.oresExist accepts every ore key the recipe names. Item outputs are gated on getItems,
 * while the hammer and mortar are gated on getTools. Inputs mix the substance's own tools and
 * parts with the shared plankWood and stickWood ore keys. Recipe names join the output name,
 * "from" and the tool names with underscores, so parts a, b and c give a_from_b_and_c.
 */
package fr.tellavel.rtech.recipe.process;

import fr.tellavel.rtech.recipe.ROreStack;
import fr.tellavel.rtech.recipe.TableManager;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;

import net.minecraft.init.Items;
import net.minecraft.item.crafting.Ingredient;

public class WoodProcesses extends Processes {

    public WoodProcesses(String name) {
        super(name);
    }

    @Override
    protected void addRecipes() {
        // Consumers run in this order on every registerRecipes call. Each check stands alone, so a
        // substance that lacks one output still gets the other recipes.
        this.recipes.add(this::casing);
        this.recipes.add(this::dust);
        this.recipes.add(this::foil);
        this.recipes.add(this::gear);
        this.recipes.add(this::plate);
        this.recipes.add(this::rod);
        this.recipes.add(this::rotor);
        this.recipes.add(this::screw);
        this.recipes.add(this::hammer);
        this.recipes.add(this::mortar);
    }

    /**
     * Shapeless recipe: the substance's file plus a plankWood gives four rods. It is skipped if
     * either ore key fails oresExist.
     */
    public void rod(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.ROD)) {
            if (ROreStack.oresExist(SubstanceTool.FILE.getOre(substance), "plankWood")) {
                TableManager.addShapelessRecipe(
                        String.join("_", SubstanceItem.ROD.getName(substance), "from", SubstanceTool.FILE.getName(null)),
                        SubstanceItem.ROD.getItemStack(substance, 4),
                        ROreStack.getIngredient(SubstanceTool.FILE.getOre(substance)),
                        ROreStack.getIngredient("plankWood"));
            }
        }
    }

    /**
     * Shaped recipe in two rows: the saw sits top middle with the file and rod below it, and it
     * gives two screws. oresExist must accept the substance's own ROD key as well as both tools.
     */
    public void screw(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.SCREW)) {
            if (ROreStack.oresExist(SubstanceItem.ROD.getOre(substance), SubstanceTool.SAW.getOre(substance),
                    SubstanceTool.FILE.getOre(substance))) {
                TableManager.addShapedRecipe(String.join("_", SubstanceItem.SCREW.getName(substance), "from", SubstanceTool.SAW.getName(null), "and", SubstanceTool.FILE.getName(null)),
                        SubstanceItem.SCREW.getItemStack(substance, 2),
                        " S ",
                        "FR ",
                        'S', ROreStack.getIngredient(SubstanceTool.SAW.getOre(substance)),
                        'F', ROreStack.getIngredient(SubstanceTool.FILE.getOre(substance)),
                        'R', ROreStack.getIngredient(SubstanceItem.ROD.getOre(substance)));
            }
        }
    }

    /**
     * One-row shape of saw then plate. It yields a single casing because getItemStack is called
     * without a count, and it needs the substance's own PLATE ore key.
     */
    public void casing(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.CASING)) {
            if (ROreStack.oresExist(SubstanceTool.SAW.getOre(substance), SubstanceItem.PLATE.getOre(substance))) {
                TableManager.addShapedRecipe(String.join("_", SubstanceItem.CASING.getName(substance), "from", SubstanceTool.SAW.getName(null)),
                        SubstanceItem.CASING.getItemStack(substance),
                        "SP",
                        'S', ROreStack.getIngredient(SubstanceTool.SAW.getOre(substance)),
                        'P', ROreStack.getIngredient(SubstanceItem.PLATE.getOre(substance)));
            }
        }
    }

    /**
     * A column of saw over a plank yields two plates. The casing, foil, gear and rotor recipes all
     * take this PLATE ore key as input.
     */
    public void plate(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.PLATE)) {
            if (ROreStack.oresExist(SubstanceTool.SAW.getOre(substance), "plankWood")) {
                TableManager.addShapedRecipe(String.join("_", SubstanceItem.PLATE.getName(substance), "from", SubstanceTool.SAW.getName(null)),
                        SubstanceItem.PLATE.getItemStack(substance, 2),
                        "S",
                        "I",
                        'S', ROreStack.getIngredient(SubstanceTool.SAW.getOre(substance)),
                        'I', ROreStack.getIngredient("plankWood"));
            }
        }
    }

    /**
     * A column of file over the substance's plate yields two foils, so both the FILE and PLATE
     * keys must pass oresExist.
     */
    public void foil(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.FOIL)) {
            if (ROreStack.oresExist(SubstanceTool.FILE.getOre(substance), SubstanceItem.PLATE.getOre(substance))) {
                TableManager.addShapedRecipe(String.join("_", SubstanceItem.FOIL.getName(substance), "from", SubstanceTool.FILE.getName(null)),
                        SubstanceItem.FOIL.getItemStack(substance, 2),
                        "F",
                        "P",
                        'F', ROreStack.getIngredient(SubstanceTool.FILE.getOre(substance)),
                        'P', ROreStack.getIngredient(SubstanceItem.PLATE.getOre(substance)));
            }
        }
    }

    /**
     * Shapeless recipe: mortar plus plank gives two dust. Unlike the mineral dust recipe, the
     * second input is plankWood rather than an ore block, and the name ends with the mortar's
     * name.
     */
    public void dust(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.DUST)) {
            if (ROreStack.oresExist(SubstanceTool.MORTAR.getOre(substance), "plankWood")) {
                TableManager.addShapelessRecipe(
                        String.join("_", SubstanceItem.DUST.getName(substance), "from", SubstanceTool.MORTAR.getName(null)),
                        SubstanceItem.DUST.getItemStack(substance, 2),
                        ROreStack.getIngredient(SubstanceTool.MORTAR.getOre(substance)),
                        ROreStack.getIngredient("plankWood"));
            }
        }
    }

    /**
     * A single column of saw, plate and file, top to bottom, gives one gear. The letters C, P and
     * F only need to match the pattern strings within this call.
     */
    public void gear(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.GEAR)) {
            if (ROreStack.oresExist(SubstanceTool.SAW.getOre(substance), SubstanceItem.PLATE.getOre(substance), SubstanceTool.FILE.getOre(substance))) {
                TableManager.addShapedRecipe(String.join("_", SubstanceItem.GEAR.getName(substance), "from", SubstanceTool.SAW.getName(null), "and", SubstanceTool.FILE.getName(null)),
                        SubstanceItem.GEAR.getItemStack(substance),
                        "C", "P", "F",
                        'C', ROreStack.getIngredient(SubstanceTool.SAW.getOre(substance)),
                        'P', ROreStack.getIngredient(SubstanceItem.PLATE.getOre(substance)),
                        'F', ROreStack.getIngredient(SubstanceTool.FILE.getOre(substance)));
            }
        }
    }

    /**
     * Three-by-three shape: the saw is top left, three plates run down the centre, screws sit left
     * and right of the middle plate, and the screwdriver is bottom right. It gives one rotor and
     * needs four ore keys, including the substance's own SCREW.
     */
    public void rotor(Substance substance) {
        if (substance.getItems().contains(SubstanceItem.ROTOR)) {
            if (ROreStack.oresExist(SubstanceTool.SAW.getOre(substance),
                    SubstanceTool.SCREWDRIVER.getOre(substance),
                    SubstanceItem.PLATE.getOre(substance),
                    SubstanceItem.SCREW.getOre(substance))) {
                TableManager.addShapedRecipe(String.join("_",
                        SubstanceItem.ROTOR.getName(substance),
                        "from",
                        SubstanceTool.SAW.getName(null),
                        "and",
                        SubstanceTool.SCREWDRIVER.getName(null)),
                        SubstanceItem.ROTOR.getItemStack(substance),
                        "CP ",
                        "RPR",
                        " PS",
                        'C', ROreStack.getIngredient(SubstanceTool.SAW.getOre(substance)),
                        'P', ROreStack.getIngredient(SubstanceItem.PLATE.getOre(substance)),
                        'R', ROreStack.getIngredient(SubstanceItem.SCREW.getOre(substance)),
                        'S', ROreStack.getIngredient(SubstanceTool.SCREWDRIVER.getOre(substance)));
            }
        }
    }

    /**
     * Gated on the tool list rather than items. The shape puts a plank top left, the knife top
     * right and a stick below the plank, giving one hammer.
     */
    public void hammer(Substance substance) {
        if (substance.getTools().contains(SubstanceTool.HAMMER)) {
            if (ROreStack.oresExist(SubstanceTool.HAMMER.getOre(substance),
                    SubstanceTool.KNIFE.getOre(substance),
                    "plankWood",
                    "stickWood")) {
                TableManager.addShapedRecipe(String.join("_",
                        SubstanceTool.HAMMER.getName(substance),
                        "from",
                        SubstanceTool.HAMMER.getName(null),
                        "and",
                        SubstanceTool.KNIFE.getName(null)),
                        SubstanceTool.HAMMER.getItemStack(substance),
                        "PK",
                        "S ",
                        'K', ROreStack.getIngredient(SubstanceTool.KNIFE.getOre(substance)),
                        'P', ROreStack.getIngredient("plankWood"),
                        'S', ROreStack.getIngredient("stickWood"));
            }
        }
    }

    /**
     * The shape puts a plank beside the knife and the 'B' ingredient under the plank, giving one
     * mortar. 'B' is built straight from a vanilla Items constant instead of an ore key, so
     * oresExist covers only the knife and plank. The recipe name ends in the literal "bowl".
     */
    public void mortar(Substance substance) {
        if (substance.getTools().contains(SubstanceTool.MORTAR)) {
            if (ROreStack.oresExist(SubstanceTool.KNIFE.getOre(substance), "plankWood")) {
                TableManager.addShapedRecipe(String.join("_",
                        SubstanceTool.MORTAR.getName(substance),
                        "from",
                        "bowl"),
                        SubstanceTool.MORTAR.getItemStack(substance),
                        "NK",
                        "B ",
                        'N', ROreStack.getIngredient("plankWood"),
                        'B', Ingredient.func_193367_a(Items.field_151054_z),
                        'K', ROreStack.getIngredient(SubstanceTool.KNIFE.getOre(substance)));
            }
        }
    }
}
