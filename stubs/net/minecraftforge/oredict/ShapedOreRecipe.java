// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.oredict;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ShapedOreRecipe extends IForgeRegistryEntry.Impl<IRecipe> implements IRecipe {

    protected ItemStack output;
    protected NonNullList<Ingredient> input;
    protected int width = 0;
    protected int height = 0;
    protected boolean mirrored = true;
    protected ResourceLocation group;

    // The rows of the pattern, then pairs of a character and its input.
    public ShapedOreRecipe(ResourceLocation group, @Nonnull ItemStack result, Object... recipe) {
        this.group = group;
        this.output = result.func_77946_l();
        StringBuilder shape = new StringBuilder();
        int idx = 0;
        // Only separate String rows are read here; Forge also takes a leading Boolean for
        // mirroring and the rows as one String array, which here fail the shape check.
        while (recipe[idx] instanceof String) {
            String row = (String) recipe[idx++];
            shape.append(row);
            width = row.length();
            height++;
        }
        if (width * height != shape.length() || shape.length() == 0) {
            throw new IllegalArgumentException("Invalid shaped ore recipe: " + shape);
        }
        Map<Character, Ingredient> key = new HashMap<>();
        key.put(' ', Ingredient.field_193370_a);
        for (; idx < recipe.length; idx += 2) {
            // A ' ' key silently replaces the empty ingredient and unused keys pass; Forge rejects
            // both with IllegalArgumentException.
            key.put((Character) recipe[idx], getIngredient(recipe[idx + 1]));
        }
        input = NonNullList.func_191197_a(width * height, Ingredient.field_193370_a);
        for (int i = 0; i < shape.length(); i++) {
            Ingredient ingredient = key.get(shape.charAt(i));
            if (ingredient == null) {
                throw new IllegalArgumentException("Pattern references symbol '" + shape.charAt(i) + "' but it's not defined in the key");
            }
            input.set(i, ingredient);
        }
    }

    // As Forge's CraftingHelper.getIngredient.
    static Ingredient getIngredient(Object obj) {
        if (obj instanceof Ingredient) {
            return (Ingredient) obj;
        } else if (obj instanceof ItemStack) {
            return Ingredient.func_193369_a(((ItemStack) obj).func_77946_l());
        } else if (obj instanceof Item) {
            return Ingredient.func_193369_a(new ItemStack((Item) obj, 1, OreDictionary.WILDCARD_VALUE));
        } else if (obj instanceof Block) {
            return Ingredient.func_193369_a(new ItemStack((Block) obj, 1, OreDictionary.WILDCARD_VALUE));
        } else if (obj instanceof String) {
            return new OreIngredient((String) obj);
        }
        // Forge's getIngredient returns null here instead of throwing.
        throw new IllegalArgumentException("Invalid recipe input: " + obj);
    }

    @Override
    public boolean func_77569_a(@Nonnull InventoryCrafting inv, @Nonnull World world) {
        for (int x = 0; x <= inv.func_174922_i() - width; x++) {
            for (int y = 0; y <= inv.func_174923_h() - height; y++) {
                if (checkMatch(inv, x, y, false) || (mirrored && checkMatch(inv, x, y, true))) {
                    return true;
                }
            }
        }
        return false;
    }

    // The pattern at (startX, startY), every other cell empty.
    protected boolean checkMatch(InventoryCrafting inv, int startX, int startY, boolean mirror) {
        for (int x = 0; x < inv.func_174922_i(); x++) {
            for (int y = 0; y < inv.func_174923_h(); y++) {
                int subX = x - startX;
                int subY = y - startY;
                Ingredient target = Ingredient.field_193370_a;
                if (subX >= 0 && subY >= 0 && subX < width && subY < height) {
                    target = input.get(mirror ? width - subX - 1 + subY * width : subX + subY * width);
                }
                if (!target.apply(inv.func_70463_b(x, y))) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    @Nonnull
    public ItemStack func_77572_b(@Nonnull InventoryCrafting inv) {
        return output.func_77946_l();
    }

    @Override
    public boolean func_194133_a(int width, int height) {
        return width >= this.width && height >= this.height;
    }

    @Override
    @Nonnull
    public ItemStack func_77571_b() {
        return output;
    }
}
