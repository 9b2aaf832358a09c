// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items {
    /**
     * No check is made on a name that is not registered; the game throws IllegalStateException for
     * one.
     */
    public static final Item field_190931_a = Item.func_111206_d("air");
    public static final Item field_151044_h = Item.func_111206_d("coal");
    public static final Item field_151045_i = Item.func_111206_d("diamond");
    public static final Item field_151042_j = Item.func_111206_d("iron_ingot");
    public static final Item field_151043_k = Item.func_111206_d("gold_ingot");
    public static final Item field_151055_y = Item.func_111206_d("stick");
    public static final Item field_151054_z = Item.func_111206_d("bowl");
    public static final Item field_151145_ak = Item.func_111206_d("flint");
    public static final Item field_151137_ax = Item.func_111206_d("redstone");
    public static final Item field_151118_aC = Item.func_111206_d("brick");
    public static final Item field_151119_aD = Item.func_111206_d("clay_ball");
    public static final Item field_151100_aR = Item.func_111206_d("dye");
    public static final Item field_151079_bi = Item.func_111206_d("ender_pearl");
    public static final Item field_151074_bl = Item.func_111206_d("gold_nugget");
    public static final Item field_151166_bC = Item.func_111206_d("emerald");
    public static final Item field_151128_bU = Item.func_111206_d("quartz");
    public static final Item field_191525_da = Item.func_111206_d("iron_nugget");
}
