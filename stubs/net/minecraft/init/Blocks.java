// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

public class Blocks {
    public static final Block field_150350_a = get("air");
    public static final Block field_150348_b = get("stone");
    public static final Block field_150346_d = get("dirt");
    public static final Block field_150351_n = get("gravel");
    public static final Block field_150344_f = get("planks");
    public static final Block field_150435_aG = get("clay");
    public static final Block field_150365_q = get("coal_ore");
    public static final Block field_150402_ci = get("coal_block");
    public static final Block field_150366_p = get("iron_ore");
    public static final Block field_150339_S = get("iron_block");
    public static final Block field_150352_o = get("gold_ore");
    public static final Block field_150340_R = get("gold_block");
    public static final Block field_150369_x = get("lapis_ore");
    public static final Block field_150368_y = get("lapis_block");
    public static final Block field_150450_ax = get("redstone_ore");
    public static final Block field_150451_bX = get("redstone_block");
    public static final Block field_150482_ag = get("diamond_ore");
    public static final Block field_150484_ah = get("diamond_block");
    public static final Block field_150412_bA = get("emerald_ore");
    public static final Block field_150475_bE = get("emerald_block");
    public static final Block field_150371_ca = get("quartz_block");

    /**
     * Returns whatever the registry gives for the name, where the game throws
     * IllegalStateException for an unregistered one.
     */
    private static Block get(String name) {
        return Block.field_149771_c.func_82594_a(new ResourceLocation(name));
    }
}
