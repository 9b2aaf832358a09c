/*
 * Collects a substance's settings through chained calls, each returning the same builder, and
 * turns them into a registered Substance in build(). It is exposed to CraftTweaker scripts as
 * mods.rtech.substance.Builder, so ZenScript calls the static build(name, ...) and then the
 * setters. The constructor and composition() set the parts, chanced() adds to them, the name-based
 * item, block, fluid and tool setters look types up in their registries, and build() lets every
 * flag adjust the builder before reading its fields.
 */
package fr.tellavel.rtech.substance;

import com.google.common.base.Preconditions;

import crafttweaker.annotations.ZenRegister;

import fr.tellavel.rtech.RTech;
import fr.tellavel.rtech.recipe.process.Maps;
import fr.tellavel.rtech.recipe.process.Processes;
import fr.tellavel.rtech.substance.content.ASubstanceObject;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;
import fr.tellavel.rtech.substance.flag.SubstanceFlag;
import fr.tellavel.rtech.substance.property.Harvestability;
import fr.tellavel.rtech.substance.property.ToolInfos;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenClass("mods.rtech.substance.Builder")
@ZenRegister
public final class SubstanceBuilder {

    public String name;
    /**
     * Defaults used when a script never calls the matching setter; the fields are public, so a
     * flag's onSubstancePreBuild can change them.
     */
    public Processes map = Maps.METAL;
    public Composition composition;
    public ToolInfos toolInfos = ToolInfos.EMPTY;
    public Harvestability harvestability = new Harvestability("pickaxe", 2);
    public Map<ASubstanceObject<?>, String> overrides = new HashMap<>();
    public List<SubstanceFlag> flags = new ArrayList<>();

    public Set<SubstanceItem> items = new TreeSet<>();
    public Set<SubstanceTool> tools = new TreeSet<>();
    public Set<SubstanceBlock> blocks = new TreeSet<>();
    public Set<SubstanceFluid> fluids = new TreeSet<>();

    public boolean shiny;
    public String style = "metal";
    public int base;
    public int ore;
    /**
     * The fluid color starts at -1 while base and ore start at 0; color() overwrites all three.
     */
    public int fluid = -1;
    public int unit = 9;

    public SubstanceBuilder(String name, Object... composition) {
        this.name = name;
        // A single argument must be an Element or a ready Composition and is used directly; any
        // other count is read as substance and amount pairs by composition(), so an empty argument
        // list yields an empty part set.
        if(composition.length == 1) {
            Preconditions.checkArgument((composition[0] instanceof Element || composition[0] instanceof Composition),
                    "Not a valid material (" + this.name + ") composition!");
            this.composition = (composition[0] instanceof Element ? new Composition((Element) composition[0]) : (Composition) composition[0]);
            return;
        }
        composition(composition);
    }

    @ZenMethod
    public static SubstanceBuilder build(String name, Object... composition) {
        return new SubstanceBuilder(name, composition);
    }

    @ZenMethod
    public SubstanceBuilder processes(Processes processes) {
        this.map = processes;
        return this;
    }

    @ZenMethod
    public SubstanceBuilder tools(float speed, float damage, int durability, int harvestLevel, int enchantability) {
        this.toolInfos = new ToolInfos(speed, damage, durability, harvestLevel, enchantability);
        return this;
    }

    @ZenMethod
    public SubstanceBuilder harvestability(String effective, int level) {
        this.harvestability = new Harvestability(effective, level);
        return this;
    }

    @ZenMethod
    public SubstanceBuilder overrides(Object... overrides) {
        // Arguments alternate an ASubstanceObject key and its String value; a repeated key keeps
        // the last value, since the map's put replaces it.
        Preconditions.checkArgument(overrides.length % 2 == 0, "Overrides array is not properly formed!");
        for(int i = 0; i < overrides.length; i += 2) {
            Preconditions.checkArgument((overrides[i] instanceof ASubstanceObject && overrides[i + 1] instanceof String),
                    "Override is not properly formed!");
            this.overrides.put((ASubstanceObject<?>) overrides[i], (String) overrides[i + 1]);
        }
        return this;
    }

    @ZenMethod
    public SubstanceBuilder flags(SubstanceFlag... flags) {
        // Flags accumulate across calls and duplicates are kept, since a list is used.
        this.flags.addAll(Arrays.asList(flags));
        return this;
    }

    @ZenMethod
    public SubstanceBuilder composition(Object... composition) {
        Preconditions.checkArgument(composition.length % 2 == 0, "Material (" + this.name + ") array is not properly formed!");
        // Replaces any earlier parts. The TreeSet orders stacks by substance only, so a second
        // pair naming the same substance is dropped and the first amount wins.
        Set<SubstanceStack> comp = new TreeSet<>();
        for(int i = 0; i < composition.length; i += 2) {
            Preconditions.checkArgument(composition[i] instanceof Substance && composition[i + 1] instanceof Integer,
                    "MaterialStack is not properly formed for material (" + this.name + ")!");
            comp.add(new SubstanceStack((Substance) composition[i], (int) composition[i + 1]));
        }
        this.composition = new Composition(comp);
        return this;
    }

    @ZenMethod
    public SubstanceBuilder chanced(Object... chanced) {
        Preconditions.checkArgument(chanced.length % 3 == 0, "Chanced substances (" + this.name + ") array is not properly formed!");
        // Adds to the current part set in place, the very set held by the existing Composition,
        // then wraps it in a new Composition so the derived fields are recomputed; the constructor
        // or composition() must have run first. Triples are substance, amount and chance, with
        // chance limits checked by SubstanceStack.
        Set<SubstanceStack> comp = this.composition.getComposition();
        for(int i = 0; i < chanced.length; i += 3) {
            Preconditions.checkArgument(chanced[i] instanceof Substance && chanced[i + 1] instanceof Integer && chanced[i + 2] instanceof Integer,
                    "MaterialStack is not properly formed for material (" + this.name + ")!");
            comp.add(new SubstanceStack((Substance) chanced[i], (int) chanced[i + 1], (int) chanced[i + 2]));
        }
        this.composition = new Composition(comp);
        return this;
    }

    @ZenMethod
    public SubstanceBuilder items(String... items) {
        for(String item : items) {
            // Unknown names are logged and skipped rather than thrown, so a typo leaves the
            // builder usable but without that item; the other name-based setters follow the same
            // rule.
            if(SubstanceItem.REGISTRY.contains(item)) {
                this.items.add(SubstanceItem.REGISTRY.get(item));
            } else {
                RTech.logger.error("This type of item does not exists: " + item);
            }
        }
        return this;
    }

    @ZenMethod
    public SubstanceBuilder blocks(String... blocks) {
        for(String block : blocks) {
            if(SubstanceBlock.REGISTRY.contains(block)) {
                this.blocks.add(SubstanceBlock.REGISTRY.get(block));
            } else {
                RTech.logger.error("This type of block does not exists: " + block);
            }
        }
        return this;
    }

    @ZenMethod
    public SubstanceBuilder fluids(String... fluids) {
        for(String fluid : fluids) {
            if(SubstanceFluid.REGISTRY.contains(fluid)) {
                this.fluids.add(SubstanceFluid.REGISTRY.get(fluid));
            } else {
                RTech.logger.error("This type of fluid does not exists: " + fluid);
            }
        }
        return this;
    }

    @ZenMethod
    public SubstanceBuilder tools(String... tools) {
        for(String tool : tools) {
            // Tool types gathered here are only passed on if tools(speed, ...) has replaced
            // toolInfos; see build().
            if(SubstanceTool.REGISTRY.contains(tool)) {
                this.tools.add(SubstanceTool.REGISTRY.get(tool));
            } else {
                RTech.logger.error("This type of tool does not exists: " + tool);
            }
        }
        return this;
    }

    @ZenMethod
    public SubstanceBuilder unit(int unit) {
        this.unit = unit;
        return this;
    }

    @ZenMethod
    public SubstanceBuilder color(int color) {
        // One value fills the base, ore and fluid colors alike.
        this.color(color, color, color);
        return this;
    }

    @ZenMethod
    public SubstanceBuilder color(int base, int ore, int fluid) {
        this.base = base;
        this.ore = ore;
        this.fluid = fluid;
        return this;
    }

    @ZenMethod
    public SubstanceBuilder shiny() {
        this.shiny = true;
        return this;
    }

    @ZenMethod
    public SubstanceBuilder style(String style) {
        this.style = style;
        return this;
    }

    @ZenMethod
    public Substance build() {
        // Flags run first so that any field they change is what the Substance receives.
        this.flags.forEach(f -> f.onSubstancePreBuild(this));
        // The tool set is kept only when toolInfos is not the ToolInfos.EMPTY instance, a
        // reference comparison; otherwise an empty set is passed.
        Substance substance = new Substance(this.name, this.composition, this.map, this.toolInfos, this.harvestability, this.unit, this.flags, this.items,
                (this.toolInfos != ToolInfos.EMPTY ? this.tools : new TreeSet<>()), this.blocks, this.fluids, this.overrides, new Aestheticism(this.style, this.shiny, this.base, this.ore, this.fluid));
        // Registered under the builder's name, so later lookups through Substance.REGISTRY use
        // that same string.
        Substance.REGISTRY.put(this.name, substance);
        return substance;
    }

}
