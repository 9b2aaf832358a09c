/*
 * Declares the tiered component items, each registering itself by name when constructed so
 * TierBuilder can resolve it, and gives each kind its texture locations and per-tier item
 * creation.
 */
package fr.tellavel.rtech.tier.content;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.tier.Tier;
import fr.tellavel.rtech.utils.RRegistry;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.util.ResourceLocation;

public final class TieredItem extends ATierObject<TieredItem> {
    public static final RRegistry<TieredItem> REGISTRY = new RRegistry<>();

    public static final TieredItem EMITTER = new TieredItem("emitter");
    public static final TieredItem HEAT_EXCHANGER = new TieredItem("heat_exchanger");
    public static final TieredItem MOTOR = new TieredItem("motor");
    public static final TieredItem PISTON = new TieredItem("piston");
    public static final TieredItem PUMP = new TieredItem("pump");
    public static final TieredItem ROBOT_ARM = new TieredItem("robot_arm");
    public static final TieredItem SENSOR = new TieredItem("sensor");

    public static final TieredItem BATTERY = new TieredItem("battery");
    public static final TieredItem LARGE_BATTERY = new TieredItem("large_battery");

    /**
     * Must follow every constant: while the registry is open getAll returns its LinkedHashMap, so
     * this array holds the items constructed so far, in declaration order.
     */
    public static final TieredItem[] FULL_SET = REGISTRY.getAll().values().toArray(new TieredItem[0]);

    private final Consumer<Tier> consumer = s -> Registry.createTiered(this, s);

    public TieredItem(String name) {
        super(name);
        // A second item with the same name replaces the first's value in the registry but keeps
        // the original position.
        REGISTRY.put(name, this);
    }

    @Override
    public Set<ResourceLocation> getTextures(Tier tier) {
        Set<ResourceLocation> textures = new LinkedHashSet<>();
        // For "motor" this gives rtech:items/tiers/motor and then rtech:items/tiers/motor_overlay.
        textures.add(new ResourceLocation("rtech", String.join("/", "items", "tiers", name)));
        textures.add(new ResourceLocation("rtech", String.join("/", "items", "tiers", name).concat("_overlay")));
        return textures;
    }

    public void createItem(Tier tier) {
        consumer.accept(tier);
    }
}
