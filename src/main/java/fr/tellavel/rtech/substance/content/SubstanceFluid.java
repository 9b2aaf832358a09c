/*
 * Fluid forms of a substance, currently only MOLTEN, whose creation function comes from Registry.
 * Like the block variant, the builder registers each instance by name in REGISTRY, and createFluid
 * hands a substance to that function. The tooltip override reports liquid or gas state and an
 * instantaneous temperature instead of the base class's solid state and melting point.
 */
package fr.tellavel.rtech.substance.content;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.config.RConfig;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.utils.RRegistry;
import fr.tellavel.rtech.utils.Utils;

import java.util.List;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public final class SubstanceFluid extends ASubstanceObject<SubstanceFluid> {

    /**
     * Declared before MOLTEN so that it exists when that constant's build() registers into it.
     */
    public static final RRegistry<SubstanceFluid> REGISTRY = new RRegistry<>();

    public static final SubstanceFluid            MOLTEN   = builder("molten", Registry::createMolten).build();

    private final Consumer<Substance>             consumer;

    /**
     * Calling this constructor directly, unlike going through the builder, does not add the fluid
     * to REGISTRY.
     */
    public SubstanceFluid(final String name, final Boolean self, final String prefix, final String suffix,
            final Consumer<Substance> consumer) {
        super(name, self, prefix, suffix);
        this.consumer = consumer;
    }

    private static Builder builder(final String name, final Consumer<Substance> provider) {
        return new Builder(name, provider);
    }

    public void createFluid(final Substance substance) {
        this.consumer.accept(substance);
    }
    
    @Override
    public void setInformations(Substance substance, List<String> tooltips)
    {
        if (!RConfig.substancesSettings.showAdvancedTooltips) return;
        
        // Formula
        tooltips.add(Utils.localise("tooltip.rtech.formula", substance.getComposition().getFormula()));
        
        // Physical state
        tooltips.add(substance.getComposition().isGaseous() ? Utils.localise("tooltip.rtech.state.gas") : Utils.localise("tooltip.rtech.state.liquid"));
        
        // Temperature
        tooltips.add(Utils.localise("tooltip.rtech.temperature.instantaneous", (int) substance.getComposition().getTemperature()));
        
        // Synthetic
        if (substance.getComposition().isSynthetic())
            tooltips.add(Utils.localise("tooltip.rtech.substance.synthetic"));
    }

    @Override
    public Set<ResourceLocation> getTextures(Substance substance) {
        return null;
    }

    private static final class Builder extends ASubstanceObject.Builder<SubstanceFluid> {

        private Consumer<Substance> consumer;

        public Builder(final String name, final Consumer<Substance> consumer) {
            super(name);
            this.consumer = consumer;
        }

        @Override
        public SubstanceFluid build() {
            // The name given to builder() becomes the registry key, so a second fluid with the
            // same name would be put under that same key.
            final SubstanceFluid fluid = new SubstanceFluid(this.name, this.self, this.prefix, this.suffix, this.consumer);
            SubstanceFluid.REGISTRY.put(this.name, fluid);
            return fluid;
        }

    }

}
