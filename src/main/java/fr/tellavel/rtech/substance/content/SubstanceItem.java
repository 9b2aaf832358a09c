/*
 * Item shapes a substance can take, from ingots and plates to gems. Each constant is built and
 * registered in REGISTRY by name at class initialisation, and createItem passes a substance to
 * Registry.createItem together with the shape. Textures are resolved from the substance's style,
 * with an extra overlay layer for shiny substances.
 */
package fr.tellavel.rtech.substance.content;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.utils.RRegistry;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public final class SubstanceItem extends ASubstanceObject<SubstanceItem> {

    public static final RRegistry<SubstanceItem>        REGISTRY  = new RRegistry<>();

    public static final SubstanceItem                   CASING    = builder("casing").build();
    public static final SubstanceItem                   DUST      = builder("dust").build();
    public static final SubstanceItem                   FOIL      = builder("foil").build();
    public static final SubstanceItem                   GEAR      = builder("gear").build();
    public static final SubstanceItem                   INGOT     = builder("ingot").build();
    public static final SubstanceItem                   NUGGET    = builder("nugget").build();
    public static final SubstanceItem                   PLATE     = builder("plate").build();
    public static final SubstanceItem                   RING      = builder("ring").build();
    public static final SubstanceItem                   ROD       = builder("rod").build();
    public static final SubstanceItem                   ROTOR     = builder("rotor").build();
    public static final SubstanceItem                   SCREW     = builder("screw").build();
    public static final SubstanceItem                   SPRING    = builder("spring").build();
    public static final SubstanceItem                   WIRE      = builder("wire").build();

    /**
     * The only self shape here: a gem is named after the substance itself and gets the gem oredict
     * prefix.
     */
    public static final SubstanceItem                   GEM       = builder("gem").self().prefix("gem").build();
    public static final SubstanceItem                   SHARD     = builder("shard").build();
    public static final SubstanceItem                   CRYSTAL   = builder("crystal").build();
    public static final SubstanceItem                   PEARL     = builder("pearl").build();
    public static final SubstanceItem                   BALL      = builder("ball").build();

    /**
     * Captures this, so Registry.createItem always receives the shape that owns the consumer along
     * with the substance.
     */
    private final Consumer<Substance>             consumer  = s -> Registry.createItem(this, s);

    /**
     * Takes self last, unlike the base constructor; build() passes arguments in this order.
     */
    private SubstanceItem(final String name, final String prefix, final String suffix, final Boolean self) {
        super(name, self, prefix, suffix);
    }

    private static Builder builder(final String name) {
        return new Builder(name);
    }

    @Override
    public Set<ResourceLocation> getTextures(final Substance substance) {
        final Set<ResourceLocation> textures = new LinkedHashSet<>();

        // Regular
        textures.add(new ResourceLocation("rtech", String.join("/", "items", "substances", "items",
                substance.getAestheticism().getStyle(), (this.self ? substance.getName() : this.name))));

        // Overlay
        if (substance.getAestheticism().isShiny()) textures.add(new ResourceLocation("rtech", String.join("/", "items", "substances", "items",
                substance.getAestheticism().getStyle(), (this.self ? substance.getName() : this.name).concat("_overlay"))));

        return textures;
    }

    public void createItem(final Substance substance) {
        this.consumer.accept(substance);
    }

    private static final class Builder extends ASubstanceObject.Builder<SubstanceItem> {
        public Builder(final String name) {
            super(name);
        }

        @Override
        public SubstanceItem build() {
            // Registers under the builder name, making each constant reachable from REGISTRY by
            // its shape name such as dust or gear.
            final SubstanceItem item = new SubstanceItem(this.name, this.prefix, this.suffix, this.self);
            SubstanceItem.REGISTRY.put(this.name, item);
            return item;
        }
    }

}
