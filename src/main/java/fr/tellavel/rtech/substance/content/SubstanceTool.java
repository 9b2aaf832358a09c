/*
 * Defines a fixed set of named tool kinds. Each one is built through a private builder that
 * registers it in a static registry under its name while the constants are initialized. For any
 * substance, a tool gives its own name as the ore name and supplies two item texture locations:
 * the tool itself and its "_base" layer. Creating the tool item for a substance is handed on to
 * Registry.createTool through a stored consumer.
 */
package fr.tellavel.rtech.substance.content;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.config.RConfig;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.utils.RRegistry;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public final class SubstanceTool extends ASubstanceObject<SubstanceTool> {

    /**
     * Filled by Builder.build as each constant below is initialized, in declaration order, keyed
     * by the tool name.
     */
    public static final RRegistry<SubstanceTool>    REGISTRY    = new RRegistry<>();

    public static final SubstanceTool               CUTTER      = builder("cutter").build();
    public static final SubstanceTool               FILE        = builder("file").build();
    public static final SubstanceTool               HAMMER      = builder("hammer").build();
    public static final SubstanceTool               KNIFE       = builder("knife").build();
    public static final SubstanceTool               MORTAR      = builder("mortar").build();
    public static final SubstanceTool               SAW         = builder("saw").build();
    public static final SubstanceTool               SCREWDRIVER = builder("screwdriver").build();
    public static final SubstanceTool               WRENCH      = builder("wrench").build();

    /**
     * Captures this instance, so every call creates the item for this tool paired with the given
     * substance.
     */
    private final Consumer<Substance>         consumer    = s -> Registry.createTool(this, s);

    private SubstanceTool(final String name, final Boolean self, final String prefix, final String suffix) {
        super(name, self, prefix, suffix);
    }

    private static Builder builder(final String name) {
        return new Builder(name);
    }

    @Override
    public String getOre(Substance substance) {
        // Ignores the substance, so every substance gets the same ore name for a given tool.
        return this.name;
    }

    @Override
    public Set<ResourceLocation> getTextures(Substance substance) {
        // A LinkedHashSet keeps insertion order, so the tool texture always comes before its base
        // layer.
        final Set<ResourceLocation> textures = new LinkedHashSet<>();

        // Tools
        textures.add(new ResourceLocation("rtech", String.join("/", "items", "substances", "tools", this.getName(null))));

        // Base
        textures.add(new ResourceLocation("rtech", String.join("/", "items", "substances", "tools", this.getName(null).concat("_base"))));

        return textures;
    }
    
    @Override
    public void setInformations(Substance substance, List<String> tooltips)
    {
        if (!RConfig.substancesSettings.showAdvancedTooltips) return;
    }

    public void createTool(final Substance substance) {
        this.consumer.accept(substance);
    }

    private static final class Builder extends ASubstanceObject.Builder<SubstanceTool> {
        public Builder(final String name) {
            super(name);
        }

        @Override
        public SubstanceTool build() {
            // The constants only call builder(name), so self, prefix and suffix keep the inherited
            // builder's values.
            final SubstanceTool t = new SubstanceTool(this.name, this.self, this.prefix, this.suffix);
            SubstanceTool.REGISTRY.put(this.name, t);
            return t;
        }
    }

}
