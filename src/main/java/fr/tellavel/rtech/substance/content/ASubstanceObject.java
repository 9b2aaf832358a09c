/*
 * Base type for the shapes (ingot, ore block, molten fluid and so on) in which a substance can
 * appear, keyed by a shape name plus optional oredict prefix and suffix. Registry names and
 * oredict names are built from the shape and a substance, and getItemStack resolves them in a
 * fixed order: a per-substance override first, then the mod registry, then the oredict. Subclasses
 * supply textures, and their builders create and register each instance.
 */
package fr.tellavel.rtech.substance.content;

import com.google.common.base.Preconditions;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.config.RConfig;
import fr.tellavel.rtech.recipe.ROreStack;
import fr.tellavel.rtech.substance.Composition;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.utils.Utils;

import java.util.List;
import java.util.Objects;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;

public abstract class ASubstanceObject<T> implements Comparable<ASubstanceObject<T>> {

    protected final String  name;
    /**
     * When true, the object is named after the substance alone rather than as substance_shape,
     * both in the registry and in the oredict.
     */
    protected final Boolean self;
    protected final String  prefix;
    protected final String  suffix;

    public ASubstanceObject(final String name, final Boolean self, final String prefix, final String suffix) {
        super();
        this.name = name;
        this.self = self;
        this.prefix = prefix;
        this.suffix = suffix;
    }

    /**
     * A null substance yields the bare shape name. With substance copper and shape ingot, a
     * non-self object gives copper_ingot and a self object gives copper.
     */
    public String getName(@Nullable final Substance substance) {
        if (self)
            return substance == null ? this.name : substance.getName();
        return substance == null ? this.name : String.join("_", substance.getName(), this.name);
    }

    /**
     * Self objects leave the shape name out of the oredict name and pass only prefix, substance
     * name and suffix.
     */
    public String getOre(final Substance substance) {
        return self ? ROreStack.createOre(prefix, substance.getName(), suffix) : ROreStack.createOre(prefix, name, substance.getName(), suffix);
    }

    public Boolean getSelf() {
        return this.self;
    }

    public String getPrefix() {
        return this.prefix;
    }

    public String getSuffix() {
        return this.suffix;
    }

    public ItemStack getItemStack(final Substance substance) {
        return this.getItemStack(substance, 1);
    }

    /**
     * Throws IllegalArgumentException if no override, registry entry or oredict entry matches.
     */
    public ItemStack getItemStack(final Substance substance, final int quantity) {

        // Get overrides
        if (substance.shouldUse(this)) {
            // An override has the form ore:name or modid:item, with an optional third :meta part
            // for mod items.
            final String[] override = substance.getOverrides().get(this).split(":");
            if (Objects.equals(override[0], "ore") && ROreStack.oresExist(override[1])) {
                final ItemStack itemStack = ROreStack.getStacks(override[1])[0];
                itemStack.func_190920_e(quantity);
                return itemStack;
            } else if (Loader.isModLoaded(override[0])) {
                final String id = String.format("%s:%s", override[0], override[1]);
                final Item item = Item.func_111206_d(id);
                if (item != null) {
                    // Meta defaults to 0 when the override has only two parts; a non-numeric third
                    // part makes parseInt throw.
                    final int meta = override.length == 3 ? Integer.parseInt(override[2]) : 0;
                    return new ItemStack(item, quantity, meta);
                }
            }
        }

        // Basic ItemStack
        final ItemStack stack = Registry.getItemStack(this.getName(this.self ? null : substance), quantity);
        if (stack == null) {
            final String ore = this.getOre(substance);
            Preconditions.checkArgument(ROreStack.oresExist(ore), "Can't return the asked ItemStack (" + this.name
                    + ") because because it does not exist either with this substance (" + substance.getName()
                    + ") or in the form of oredict.");
            // The first stack registered under the ore name is used, with the quantity passed to
            // it.
            final ItemStack itemStack = ROreStack.getStacks(ore)[0];
            itemStack.func_190920_e(quantity);
            return itemStack;
        }
        return stack;
    }

    @Override
    public int compareTo(final ASubstanceObject other) {
        // getName(null) returns the other object's bare name, so ordering is alphabetical by shape
        // name.
        return this.name.compareTo(other.getName(null));
    }

    public abstract Set<ResourceLocation> getTextures(final Substance substance);

    /**
     * Add the informations on the object to a text list.
     */
    public void setInformations(final Substance substance, final List<String> tooltips) {
        // Nothing is added unless advanced tooltips are enabled in the config.
        if (!RConfig.substancesSettings.showAdvancedTooltips) return;
        
        // Formula
        final Composition composition = substance.getComposition();
        if (!composition.getFormula().isEmpty()) tooltips.add(Utils.localise("tooltip.rtech.formula", composition.getFormula()));
        
        // Physical state
        tooltips.add(Utils.localise("tooltip.rtech.state.solid"));
        
        // Temperature
        tooltips.add(Utils.localise("tooltip.rtech.temperature.melting_point", (int) substance.getComposition().getTemperature()));
        
        // Synthetic
        if (substance.getComposition().isSynthetic())
            tooltips.add(Utils.localise("tooltip.rtech.substance.synthetic"));
    }

    protected static abstract class Builder<T> {

        protected String  name;
        /**
         * Unless self() is called, objects get the substance_shape naming; prefix and suffix stay
         * null unless set.
         */
        protected Boolean self   = false;
        protected String  prefix;
        protected String  suffix;

        public Builder(final String name) {
            super();
            this.name = name;
        }

        public Builder<T> self() {
            this.self = true;
            return this;
        }

        public Builder<T> prefix(final String prefix) {
            this.prefix = prefix;
            return this;
        }

        public Builder<T> suffix(final String suffix) {
            this.suffix = suffix;
            return this;
        }

        public abstract T build();

    }

}
