// Stand-in for JEI 4.x's API (not the real JEI): only what RTech calls.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {

    <T> void setInputLists(IIngredientType<T> ingredientType, List<List<T>> inputs);

    <T> void setOutputLists(IIngredientType<T> ingredientType, List<List<T>> outputs);

    <T> List<List<T>> getInputs(IIngredientType<T> ingredientType);

    <T> List<List<T>> getOutputs(IIngredientType<T> ingredientType);
}
