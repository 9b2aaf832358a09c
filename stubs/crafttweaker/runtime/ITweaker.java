// Stand-in for CraftTweaker 4.x's API (not the real CraftTweaker): only what RTech calls.
package crafttweaker.runtime;

public interface ITweaker {

    void loadScript(boolean isSyntaxCommand, String loaderName);

    // Hands a script (Java code in place of a .zs file) to a loader (stand-in only).
    void addScript(String loaderName, Runnable script);
}
