/*
 * A named object that can come in tiers, whose instances sort by base name only. getName joins
 * name, "tier" and the tier's name with underscores, so "pipe" with a tier named "steel" gives
 * "pipe_tier_steel"; a null tier gives the plain name.
 */
package fr.tellavel.rtech.tier.content;

import fr.tellavel.rtech.tier.Tier;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.util.ResourceLocation;

public abstract class ATierObject<T> implements Comparable<ATierObject<T>> {
    protected final String name;

    public ATierObject(String name) {
        this.name = name;
    }

    public String getName(@Nullable Tier tier) {
        return tier == null ? name : String.join("_", name, "tier", tier.getName());
    }

    public abstract Set<ResourceLocation> getTextures(Tier tier);

    @Override
    public int compareTo(ATierObject<T> other) {
        return name.compareTo(other.name);
    }
}
