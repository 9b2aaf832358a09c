/*
 * Names a kind of tiered block and holds the registry TierBuilder.blocks checks; unlike
 * TieredItem, constructing one does not add it to that registry.
 */
package fr.tellavel.rtech.tier.content;

import fr.tellavel.rtech.tier.Tier;
import fr.tellavel.rtech.utils.RRegistry;

import java.util.Set;

import net.minecraft.util.ResourceLocation;

public final class TieredBlock extends ATierObject<TieredBlock> {
    public static final RRegistry<TieredBlock> REGISTRY = new RRegistry<>();

    public TieredBlock(String name) {
        super(name);
    }

    @Override
    public Set<ResourceLocation> getTextures(Tier tier) {
        return null;
    }
}
