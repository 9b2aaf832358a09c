// Stand-in for JEI 4.x's API (not the real JEI): only what RTech calls.
package mezz.jei.api;

import java.util.Collection;

public interface IModRegistry {

    IJeiHelpers getJeiHelpers();

    void addRecipes(Collection<?> recipes, String recipeCategoryUid);

    void addRecipeCatalyst(Object catalystIngredient, String... recipeCategoryUids);
}
