// Stand-in for JEI 4.x's API (not the real JEI): only what RTech calls.
package mezz.jei.api.gui;

public interface IDrawableStatic extends IDrawable {
}
