// Stand-in for JEI 4.x's API (not the real JEI): only what RTech calls.
package mezz.jei.api.gui;

import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;

public interface IGuiIngredientGroup<T> {

    void set(IIngredients ingredients);

    Map<Integer, ? extends IGuiIngredient<T>> getGuiIngredients();
}
