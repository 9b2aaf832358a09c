// Stand-in for CraftTweaker 4.x's API (not the real CraftTweaker): only what RTech calls.
package crafttweaker.api.item;

public interface IIngredient {

    Object getInternal();
}
