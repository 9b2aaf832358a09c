// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.item.crafting;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient() {
        @Override
        public boolean apply(@Nullable ItemStack stack) {
            return stack != null && stack.func_190926_b();
        }
    };

    private final ItemStack[] matchingStacks;

    protected Ingredient(ItemStack... stacks) {
        this.matchingStacks = stacks;
    }

    public ItemStack[] func_193365_a() {
        return this.matchingStacks;
    }

    @Override
    public boolean apply(@Nullable ItemStack stack) {
        if (stack == null)
            return false;
        for (ItemStack match : this.matchingStacks)
            if (match.func_77973_b() == stack.func_77973_b() && (match.func_77960_j() == 32767 || match.func_77960_j() == stack.func_77960_j()))
                return true;
        return false;
    }

    public static Ingredient func_193367_a(Item item) {
        return func_193369_a(new ItemStack(item, 1, 32767));
    }

    public static Ingredient func_193369_a(ItemStack... stacks) {
        for (ItemStack stack : stacks)
            if (!stack.func_190926_b())
                return new Ingredient(stacks);
        return field_193370_a;
    }
}
