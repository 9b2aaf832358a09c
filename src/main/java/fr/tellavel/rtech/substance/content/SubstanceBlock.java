/*
 * Block shapes a substance can take, each holding a function from Registry that creates the block
 * for one substance. The four constants are built and registered by name in REGISTRY as the class
 * initialises. Textures come from the substance's style and the block name, and getBlock goes
 * through the inherited item-stack lookup.
 */
package fr.tellavel.rtech.substance.content;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.utils.RRegistry;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public final class SubstanceBlock extends ASubstanceObject<SubstanceBlock> {

    /**
     * Must stay declared above the constants, since their build() calls put into it during static
     * initialisation.
     */
    public static final RRegistry<SubstanceBlock> REGISTRY = new RRegistry<>();

    public static final SubstanceBlock            HULL     = builder("hull", Registry::createHull).build();
    public static final SubstanceBlock            FRAME    = builder("frame", Registry::createFrame).build();
    public static final SubstanceBlock            ORE      = builder("ore", Registry::createOres).build();
    public static final SubstanceBlock            BLOCK    = builder("block", Registry::createStorage).build();

    private final Consumer<Substance>             consumer;

    private SubstanceBlock(final String name, final Boolean self, final String prefix, final String suffix,
            final Consumer<Substance> consumer) {
        super(name, self, prefix, suffix);
        this.consumer = consumer;
    }

    private static Builder builder(final String name, final Consumer<Substance> provider) {
        return new Builder(name, provider);
    }

    /**
     * Runs the Registry creation function given to this constant's builder, for example
     * Registry::createOres for ORE.
     */
    public void createBlock(final Substance substance) {
        this.consumer.accept(substance);
    }

    @Override
    public Set<ResourceLocation> getTextures(final Substance substance) {
        final Set<ResourceLocation> textures = new LinkedHashSet<>();

        // Regular
        textures.add(new ResourceLocation("rtech",
                String.join("/", "blocks", "substances", substance.getAestheticism().getStyle(), this.getName(null))));

        return textures;
    }

    public Block getBlock(final Substance substance) {
        // Resolves through getItemStack with quantity 1, so overrides and oredict fallbacks apply,
        // and a missing block throws as described there.
        return Block.func_149634_a(this.getItemStack(substance).func_77973_b());
    }

    private static final class Builder extends ASubstanceObject.Builder<SubstanceBlock> {

        private Consumer<Substance> consumer;

        public Builder(final String name, final Consumer<Substance> consumer) {
            super(name);
            this.consumer = consumer;
        }

        @Override
        public SubstanceBlock build() {
            final SubstanceBlock block = new SubstanceBlock(this.name, this.self, this.prefix, this.suffix, this.consumer);
            SubstanceBlock.REGISTRY.put(this.name, block);
            return block;
        }

    }

}
