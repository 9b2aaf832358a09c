// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapelessOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    protected ItemStack output;
    protected NonNullList<Ingredient> input = NonNullList.func_191196_a();
    protected ResourceLocation group;

    public ShapelessOreRecipe(ResourceLocation group, @Nonnull ItemStack result, Object... recipe) {
        this.group = group;
        this.output = result.func_77946_l();
        for (Object in : recipe) {
            input.add(ShapedOreRecipe.getIngredient(in));
        }
    }

    // Each stack of the grid used by one ingredient, each ingredient used once.
    @Override
    public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World world) {
        List<ItemStack> items = new ArrayList<>();
        for (int i = 0; i < inv.func_70302_i_(); i++) {
            if (!inv.func_70301_a(i).func_190926_b()) {
                items.add(inv.func_70301_a(i));
            }
        }
        return items.size() == input.size() && matches(items, new boolean[input.size()], 0);
    }

    private boolean matches(List<ItemStack> items, boolean[] used, int item) {
        if (item == items.size()) {
            return true;
        }
        for (int i = 0; i < input.size(); i++) {
            if (!used[i] && input.get(i).apply(items.get(item))) {
                used[i] = true;
                if (matches(items, used, item + 1)) {
                    return true;
                }
                used[i] = false;
            }
        }
        return false;
    }

    @Override
    @Nonnull
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width * height >= input.size();
    }

    @Override
    @Nonnull
    public ItemStack func_77571_b() {
        return output;
    }
}
