// Stand-in for JEI 4.x's API (not the real JEI): only what RTech calls.
package mezz.jei.api;

public interface IJeiHelpers {

    IGuiHelper getGuiHelper();
}
