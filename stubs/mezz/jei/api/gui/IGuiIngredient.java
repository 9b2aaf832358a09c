// Stand-in for JEI 4.x's API (not the real JEI): only what RTech calls.
package mezz.jei.api.gui;

import java.util.List;

import javax.annotation.Nullable;

public interface IGuiIngredient<T> {

    @Nullable
    T getDisplayedIngredient();

    List<T> getAllIngredients();

    boolean isInput();

    // The slot's position in the recipe (stand-in only).
    int getX();

    int getY();
}
