/*
 * Defines tiers as numbered levels, each with a color, a set of scaling multipliers and the items,
 * blocks and machines available at that level. Each constant is assembled by a TierBuilder, whose
 * build call stores the tier in REGISTRY under its level as a string, so loading this class
 * registers levels zero through nine. Tiers compare by level, and the level also yields the name
 * and translation key.
 */
package fr.tellavel.rtech.tier;

import fr.tellavel.rtech.machine.RMachine;
import fr.tellavel.rtech.tier.content.TieredBlock;
import fr.tellavel.rtech.tier.content.TieredItem;
import fr.tellavel.rtech.utils.RRegistry;
import fr.tellavel.rtech.utils.Utils;

import java.util.Set;

public class Tier implements Comparable<Tier> {
    /**
     * Must stay declared before the tier constants: static fields initialise top to bottom, and
     * each build call puts into this registry, which would otherwise still be null.
     */
    public static final RRegistry<Tier> REGISTRY = new RRegistry<>();

    /**
     * Level zero sets only a color, so it keeps the builder defaults: every multiplier at 1 and no
     * items, blocks or machines.
     */
    public static final Tier ZERO = build(0)
            .color(0xFFC80000).build();

    /**
     * From level one on, multipliers applies one factor to every multiplier except
     * simultaneousRecipe, which stays at 1; level three, for example, gets 3.25 for energy
     * storage, transfer, recipe duration, recipe chance and tank size.
     */
    public static final Tier ONE = build(1)
            .multipliers(1f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFFDCDCDC).build();

    public static final Tier TWO = build(2)
            .multipliers(2f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFFFF6400).build();

    public static final Tier THREE = build(3)
            .multipliers(3.25f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFFFFFF1E).build();

    public static final Tier FOUR = build(4)
            .multipliers(4.75f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFF808080).build();

    public static final Tier FIVE = build(5)
            .multipliers(6.5f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFFF0F0F5).build();

    public static final Tier SIX = build(6)
            .multipliers(8.5f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFFE99797).build();

    public static final Tier SEVEN = build(7)
            .multipliers(10.75f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFF7EC3C4).build();

    public static final Tier EIGHT = build(8)
            .multipliers(13.25f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFF7EB07E).build();

    public static final Tier NINE = build(9)
            .multipliers(16f)
            .items(TieredItem.FULL_SET)
            .machines(RMachine.FULL_SET)
            .color(0xFFBF74C0).build();

    /**
     * Unique per tier, since TierBuilder.build rejects a level whose string form is already
     * registered.
     */
    private final int level;
    private final int color;
    private final float energyStorageMultiplier;
    private final float energyTransferMultiplier;
    private final float recipeDurationMultiplier;
    private final float recipeChanceMultiplier;
    /**
     * Unlike the other values, no shown builder method sets this; it changes only through the
     * builder's public field.
     */
    private final float simultaneousRecipe;
    private final float tankSizeMultiplier;

    /**
     * These are the builder's own set instances, and no constant here calls blocks, so getBlocks
     * returns an empty set for each of them.
     */
    private final Set<TieredItem> items;
    private final Set<TieredBlock> blocks;
    private final Set<RMachine> machines;

    public Tier(int level, int color, float energyStorageMultiplier, float energyTransferMultiplier,
            float recipeDurationMultiplier, float recipeChanceMultiplier, float simultaneousRecipe,
            float tankSizeMultiplier, Set<TieredItem> items, Set<TieredBlock> blocks, Set<RMachine> machines) {
        this.level = level;
        this.color = color;
        this.energyStorageMultiplier = energyStorageMultiplier;
        this.energyTransferMultiplier = energyTransferMultiplier;
        this.recipeDurationMultiplier = recipeDurationMultiplier;
        this.recipeChanceMultiplier = recipeChanceMultiplier;
        this.simultaneousRecipe = simultaneousRecipe;
        this.tankSizeMultiplier = tankSizeMultiplier;
        this.items = items;
        this.blocks = blocks;
        this.machines = machines;
    }

    private static TierBuilder build(int level) {
        return new TierBuilder(level);
    }

    public int getLevel() {
        return level;
    }

    /**
     * The level doubles as the name, e.g. level 3 gives "3", the same string used as the registry
     * key.
     */
    public String getName() {
        return String.valueOf(level);
    }

    public int getColor() {
        return color;
    }

    public float getEnergyStorageMultiplier() {
        return energyStorageMultiplier;
    }

    public float getEnergyTransferMultiplier() {
        return energyTransferMultiplier;
    }

    public float getRecipeDurationMultiplier() {
        return recipeDurationMultiplier;
    }

    public float getRecipeChanceMultiplier() {
        return recipeChanceMultiplier;
    }

    public float getSimultaneousRecipe() {
        return simultaneousRecipe;
    }

    public float getTankSizeMultiplier() {
        return tankSizeMultiplier;
    }

    public Set<TieredItem> getItems() {
        return items;
    }

    public Set<TieredBlock> getBlocks() {
        return blocks;
    }

    public Set<RMachine> getMachines() {
        return machines;
    }

    public String getDisplayName() {
        return Utils.localise(getTranslationKey());
    }

    /**
     * Level 3 yields "tier.rtech.3.name".
     */
    public String getTranslationKey() {
        return String.join(".", "tier", "rtech", getName(), "name");
    }

    /**
     * Orders by level only, so sorting puts ZERO first and NINE last.
     */
    @Override
    public int compareTo(Tier other) {
        return Integer.compare(level, other.getLevel());
    }
}
