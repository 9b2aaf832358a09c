// Stand-in runtime for JEI 4.x (not the real JEI): loads plug-ins, keeps what they register, lays recipes out.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.annotation.Nullable;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IDrawableAnimated;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.gui.IGuiFluidStackGroup;
import mezz.jei.api.gui.IGuiIngredient;
import mezz.jei.api.gui.IGuiIngredientGroup;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredientType;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fluids.FluidStack;

public final class JeiRuntime implements IModRegistry, IRecipeCategoryRegistration, IJeiHelpers, IGuiHelper {

    private static final JeiRuntime INSTANCE = new JeiRuntime();
    private static final List<IRecipeCategory<?>> CATEGORIES = new ArrayList<>();
    private static final Map<String, List<Object>> RECIPES = new HashMap<>();
    private static final Map<String, List<Object>> CATALYSTS = new HashMap<>();

    // Forgets what was loaded before, then: each plug-in's registerCategories, then each one's register.
    @SafeVarargs
    public static void load(Class<? extends IModPlugin>... plugins) {
        CATEGORIES.clear();
        RECIPES.clear();
        CATALYSTS.clear();
        List<IModPlugin> instances = new ArrayList<>();
        for (Class<? extends IModPlugin> plugin : plugins) {
            try {
                instances.add(plugin.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        instances.forEach(plugin -> plugin.registerCategories(INSTANCE));
        instances.forEach(plugin -> plugin.register(INSTANCE));
    }

    public static List<IRecipeCategory<?>> getCategories() {
        return CATEGORIES;
    }

    public static List<Object> getRecipes(String uid) {
        return RECIPES.getOrDefault(uid, Collections.emptyList());
    }

    public static List<Object> getCatalysts(String uid) {
        return CATALYSTS.getOrDefault(uid, Collections.emptyList());
    }

    // The wrapper's ingredients, then the category's layout of them.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static IRecipeLayout layout(IRecipeCategory category, IRecipeWrapper wrapper) {
        Ingredients ingredients = new Ingredients();
        wrapper.getIngredients(ingredients);
        Layout layout = new Layout();
        category.setRecipe(layout, wrapper, ingredients);
        return layout;
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return this;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
        CATEGORIES.addAll(Arrays.asList(recipeCategories));
    }

    @Override
    public void addRecipes(Collection<?> recipes, String recipeCategoryUid) {
        RECIPES.computeIfAbsent(recipeCategoryUid, uid -> new ArrayList<>()).addAll(recipes);
    }

    @Override
    public void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids) {
        for (String uid : recipeCategoryUids) {
            CATALYSTS.computeIfAbsent(uid, u -> new ArrayList<>()).add(catalystIngredient);
        }
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation resourceLocation, int u, int v, int width, int height, int textureWidth, int textureHeight) {
        return new Drawable(resourceLocation, u, v, width, height, textureWidth, textureHeight);
    }

    /**
     * This stub ignores ticksPerCycle, startDirection and inverted and always draws the whole
     * drawable. JEI's animated drawables instead reveal the drawable gradually over each cycle.
     */
    @Override
    public IDrawableAnimated createAnimatedDrawable(IDrawableStatic drawable, int ticksPerCycle, IDrawableAnimated.StartDirection startDirection, boolean inverted) {
        return new Animated(drawable);
    }

    @Override
    public IDrawableStatic createBlankDrawable(int width, int height) {
        return new Drawable(null, 0, 0, width, height, 0, 0);
    }

    // Part of a texture (drawn through Gui's draw log), or blank without a texture.
    private static class Drawable implements IDrawableStatic {
        private final ResourceLocation texture;
        private final int u, v, width, height, textureWidth, textureHeight;

        Drawable(@Nullable ResourceLocation texture, int u, int v, int width, int height, int textureWidth, int textureHeight) {
            this.texture = texture;
            this.u = u;
            this.v = v;
            this.width = width;
            this.height = height;
            this.textureWidth = textureWidth;
            this.textureHeight = textureHeight;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
            if (texture != null) {
                minecraft.func_110434_K().func_110577_a(texture);
                Gui.func_146110_a(xOffset, yOffset, u, v, width, height, textureWidth, textureHeight);
            }
        }
    }

    // Drawn whole, as at the end of its cycle.
    private static class Animated implements IDrawableAnimated {
        private final IDrawableStatic drawable;

        Animated(IDrawableStatic drawable) {
            this.drawable = drawable;
        }

        @Override
        public int getWidth() {
            return drawable.getWidth();
        }

        @Override
        public int getHeight() {
            return drawable.getHeight();
        }

        @Override
        public void draw(Minecraft minecraft, int xOffset, int yOffset) {
            drawable.draw(minecraft, xOffset, yOffset);
        }
    }

    private static class Ingredients implements IIngredients {
        private final Map<IIngredientType<?>, List<?>> inputs = new HashMap<>();
        private final Map<IIngredientType<?>, List<?>> outputs = new HashMap<>();

        @Override
        public <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> lists) {
            inputs.put(ingredientType, lists);
        }

        @Override
        public <T> void setOutputLists(IIngredientType<T> ingredientType, List<List<T>> lists) {
            outputs.put(ingredientType, lists);
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> List<List<T>> getInputs(IIngredientType<T> ingredientType) {
            return (List<List<T>>) inputs.getOrDefault(ingredientType, Collections.emptyList());
        }

        @SuppressWarnings("unchecked")
        @Override
        public <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType) {
            return (List<List<T>>) outputs.getOrDefault(ingredientType, Collections.emptyList());
        }
    }

    private static class Layout implements IRecipeLayout {
        private final ItemGroup items = new ItemGroup();
        private final FluidGroup fluids = new FluidGroup();

        @Override
        public IGuiItemStackGroup getItemStacks() {
            return items;
        }

        @Override
        public IGuiFluidStackGroup getFluidStacks() {
            return fluids;
        }
    }

    private static class Group<T> implements IGuiIngredientGroup<T> {
        private final IIngredientType<T> type;
        protected final Map<Integer, Slot<T>> slots = new TreeMap<>();

        Group(IIngredientType<T> type) {
            this.type = type;
        }

        // Input slots get the inputs and output slots the outputs, in slot order.
        @Override
        public void set(IIngredients ingredients) {
            fill(true, ingredients.getInputs(type));
            fill(false, ingredients.getOutputs(type));
        }

        private void fill(boolean input, List<List<T>> lists) {
            int i = 0;
            for (Slot<T> slot : slots.values()) {
                if (slot.input == input) {
                    slot.ingredients = i < lists.size() ? lists.get(i) : Collections.emptyList();
                    i++;
                }
            }
        }

        @Override
        public Map<Integer, Slot<T>> getGuiIngredients() {
            return slots;
        }
    }

    private static class ItemGroup extends Group<ItemStack> implements IGuiItemStackGroup {
        ItemGroup() {
            super(VanillaTypes.ITEM);
        }

        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition) {
            slots.put(slotIndex, new Slot<>(input, xPosition, yPosition));
        }
    }

    private static class FluidGroup extends Group<FluidStack> implements IGuiFluidStackGroup {
        FluidGroup() {
            super(VanillaTypes.FLUID);
        }

        /**
         * This stub keeps only the position and the input flag and drops width, height,
         * capacityMb, showCapacity and overlay. JEI uses those to size and draw the fluid gauge.
         */
        @Override
        public void init(int slotIndex, boolean input, int xPosition, int yPosition, int width, int height, int capacityMb, boolean showCapacity, @Nullable IDrawable overlay) {
            slots.put(slotIndex, new Slot<>(input, xPosition, yPosition));
        }
    }

    private static class Slot<T> implements IGuiIngredient<T> {
        private final boolean input;
        private final int x, y;
        private List<T> ingredients = Collections.emptyList();

        Slot(boolean input, int x, int y) {
            this.input = input;
            this.x = x;
            this.y = y;
        }

        /**
         * This stub always shows the first ingredient. JEI cycles through a slot's ingredients
         * over time.
         */
        @Nullable
        @Override
        public T getDisplayedIngredient() {
            return ingredients.isEmpty() ? null : ingredients.get(0);
        }

        @Override
        public List<T> getAllIngredients() {
            return ingredients;
        }

        @Override
        public boolean isInput() {
            return input;
        }

        @Override
        public int getX() {
            return x;
        }

        @Override
        public int getY() {
            return y;
        }
    }
}
