// Stand-in for CraftTweaker 4.x's API (not the real CraftTweaker): only what RTech calls.
package crafttweaker.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Runs the scripts handed to a loader when that loader loads.
public class CrTTweaker implements ITweaker {

    private final Map<String, List<Runnable>> scripts = new HashMap<>();

    @Override
    public void loadScript(boolean isSyntaxCommand, String loaderName) {
        scripts.getOrDefault(loaderName, Collections.emptyList()).forEach(Runnable::run);
    }

    @Override
    public void addScript(String loaderName, Runnable script) {
        scripts.computeIfAbsent(loaderName, name -> new ArrayList<>()).add(script);
    }
}
