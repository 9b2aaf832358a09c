/*
 * Pairs a substance with a positive amount and a chance from 1 to 100, defaulting to 100, and
 * orders stacks by substance alone.
 */
package fr.tellavel.rtech.substance;

import com.google.common.base.Preconditions;

import crafttweaker.annotations.ZenRegister;

import javax.annotation.Nonnull;

import stanhebben.zenscript.annotations.ZenClass;

@ZenClass("mods.rtech.substance.Stack")
@ZenRegister
public final class SubstanceStack implements Comparable<SubstanceStack> {

    private final Substance substance;
    private final int amount;
    private final int chance;

    public SubstanceStack(Substance substance, int amount) {
        this(substance, amount, 100);
    }

    public SubstanceStack(Substance substance, int amount, int chance) {
        // A zero or negative amount, or a chance outside 1 to 100, makes Guava's checkArgument
        // throw IllegalArgumentException.
        Preconditions.checkArgument(amount > 0 && chance > 0 && chance <= 100, "amount > 0 && chance > 0 && chance <= 100!");
        this.substance = substance;
        this.amount = amount;
        this.chance = chance;
    }

    public Substance getSubstance() {
        return this.substance;
    }

    public String getOre() {
        return this.substance.getName();
    }

    public int getAmount() {
        return this.amount;
    }

    public int getChance() {
        return this.chance;
    }

    @Override
    public int compareTo(@Nonnull SubstanceStack o) {
        // Ignores amount and chance, so in a TreeSet two stacks of one substance count as equal
        // and the later add is dropped.
        return this.substance.compareTo(o.substance);
    }

}
