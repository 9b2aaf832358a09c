/*
 * Immutable tool statistics: speed, damage, durability, harvest level and enchantability. EMPTY
 * holds zero for each; its fields never change, so it can be shared.
 */
package fr.tellavel.rtech.substance.property;

public class ToolInfos {
    public static final ToolInfos EMPTY = new ToolInfos(0f, 0f, 0, 0, 0);

    private final float speed;
    private final float damage;
    private final int durability;
    private final int harvestLevel;
    private final int enchantability;

    public ToolInfos(float speed, float damage, int durability, int harvestLevel, int enchantability) {
        this.speed = speed;
        this.damage = damage;
        this.durability = durability;
        this.harvestLevel = harvestLevel;
        this.enchantability = enchantability;
    }

    public int getDurability() {
        return durability;
    }

    public int getEnchantability() {
        return enchantability;
    }
}
