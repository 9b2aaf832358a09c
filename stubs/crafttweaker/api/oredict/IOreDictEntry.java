// Stand-in for CraftTweaker 4.x's API (not the real CraftTweaker): only what RTech calls.
package crafttweaker.api.oredict;

import crafttweaker.api.item.IIngredient;

public interface IOreDictEntry extends IIngredient {

    String getName();
}
