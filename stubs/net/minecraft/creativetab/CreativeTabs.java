// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.creativetab;

import java.util.Arrays;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public abstract class CreativeTabs {
    /**
     * Starts empty here; Minecraft's array begins with its twelve vanilla tabs.
     */
    public static CreativeTabs[] field_78032_a = new CreativeTabs[0];

    private final String tabLabel;
    private ItemStack iconItemStack = ItemStack.field_190927_a;

    public CreativeTabs(String label) {
        this.tabLabel = label;
        field_78032_a = Arrays.copyOf(field_78032_a, field_78032_a.length + 1);
        field_78032_a[field_78032_a.length - 1] = this;
    }

    public String func_78013_b() {
        return this.tabLabel;
    }

    public abstract ItemStack func_78016_d();

    public ItemStack func_151244_d() {
        if (this.iconItemStack.func_190926_b())
            this.iconItemStack = this.func_78016_d();
        return this.iconItemStack;
    }

    public void func_78018_a(NonNullList<ItemStack> items) {
        for (Item item : Item.field_150901_e)
            item.func_150895_a(this, items);
    }
}
