/*
 * Collects the settings of one tier through chained calls, starting from 1 for every multiplier, a
 * default color and empty sets. The items, blocks and machines methods store the instance
 * registered under each argument's name and log, then skip, any name the matching registry lacks.
 * build turns the gathered values into a Tier and registers it under its level, so a second build
 * on the same builder throws because that level is then taken.
 */
package fr.tellavel.rtech.tier;

import com.google.common.base.Preconditions;

import fr.tellavel.rtech.RTech;
import fr.tellavel.rtech.machine.RMachine;
import fr.tellavel.rtech.tier.content.TieredBlock;
import fr.tellavel.rtech.tier.content.TieredItem;

import java.util.Set;
import java.util.TreeSet;

public class TierBuilder {
    public int level;
    public int color = 0xFFFFFFFF;

    /**
     * TreeSet keeps each collection sorted by its elements' natural ordering and ignores
     * duplicates, so passing FULL_SET twice adds nothing new.
     */
    public Set<TieredItem> items = new TreeSet<>();
    public Set<TieredBlock> blocks = new TreeSet<>();
    public Set<RMachine> machines = new TreeSet<>();

    public float energyStorageMultiplier = 1f;
    public float energyTransferMultiplier = 1f;
    public float recipeDurationMultiplier = 1f;
    public float recipeChanceMultiplier = 1f;
    public float simultaneousRecipe = 1f;
    public float tankSizeMultiplier = 1f;

    public TierBuilder(int level) {
        this.level = level;
    }

    public TierBuilder items(TieredItem... items) {
        // getName is called with null here; unregistered items are only logged, so the built tier
        // simply lacks them.
        for (TieredItem item : items)
            if (TieredItem.REGISTRY.contains(item.getName(null)))
                this.items.add(TieredItem.REGISTRY.get(item.getName(null)));
            else
                RTech.logger.error("This type of item does not exists: " + item.getName(null));
        return this;
    }

    public TierBuilder blocks(TieredBlock... blocks) {
        for (TieredBlock block : blocks)
            if (TieredBlock.REGISTRY.contains(block.getName(null)))
                this.blocks.add(TieredBlock.REGISTRY.get(block.getName(null)));
            else
                RTech.logger.error("This type of block does not exists: " + block.getName(null));
        return this;
    }

    public TierBuilder machines(RMachine... machines) {
        for (RMachine machine : machines)
            if (RMachine.REGISTRY.contains(machine.getName()))
                this.machines.add(RMachine.REGISTRY.get(machine.getName()));
            else
                RTech.logger.error("This type of machine does not exists: " + machine.getName());
        return this;
    }

    /**
     * Sets five multipliers at once but leaves simultaneousRecipe untouched; a later individual
     * setter overrides one, e.g. multipliers(2f) then tankSizeMultiplier(3f) leaves tank size at 3
     * and the rest at 2.
     */
    public TierBuilder multipliers(float multipliers) {
        this.energyStorageMultiplier = multipliers;
        this.energyTransferMultiplier = multipliers;
        this.recipeDurationMultiplier = multipliers;
        this.recipeChanceMultiplier = multipliers;
        this.tankSizeMultiplier = multipliers;

        return this;
    }

    public TierBuilder energyStorageMultiplier(float energyStorageMultiplier) {
        this.energyStorageMultiplier = energyStorageMultiplier;
        return this;
    }

    public TierBuilder energyTransferMultiplier(float energyTransferMultiplier) {
        this.energyTransferMultiplier = energyTransferMultiplier;
        return this;
    }

    public TierBuilder recipeDurationMultiplier(float recipeDurationMultiplier) {
        this.recipeDurationMultiplier = recipeDurationMultiplier;
        return this;
    }

    public TierBuilder recipeChanceMultiplier(float recipeChanceMultiplier) {
        this.recipeChanceMultiplier = recipeChanceMultiplier;
        return this;
    }

    public TierBuilder tankSizeMultiplier(float tankSizeMultiplier) {
        this.tankSizeMultiplier = tankSizeMultiplier;
        return this;
    }

    public TierBuilder color(int color) {
        this.color = color;
        return this;
    }

    public Tier build() {
        // Throws IllegalArgumentException if the level string is already registered, e.g. building
        // level 4 twice; RRegistry.put also throws if Tier.REGISTRY has been closed.
        Preconditions.checkArgument(!Tier.REGISTRY.contains(String.valueOf(level)));

        // The builder's sets are passed as they are, so changing them on this builder after build
        // also changes the tier.
        Tier t = new Tier(this.level, this.color, this.energyStorageMultiplier, this.energyTransferMultiplier,
                this.recipeDurationMultiplier, this.recipeChanceMultiplier, this.simultaneousRecipe,
                this.tankSizeMultiplier, this.items, this.blocks, this.machines);

        Tier.REGISTRY.put(String.valueOf(level), t);
        return t;
    }
}
