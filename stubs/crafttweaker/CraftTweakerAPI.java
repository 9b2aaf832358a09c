// Stand-in for CraftTweaker 4.x's API (not the real CraftTweaker): only what RTech calls.
package crafttweaker;

import crafttweaker.runtime.CrTTweaker;
import crafttweaker.runtime.ITweaker;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CraftTweakerAPI {

    private static final Logger LOGGER = LogManager.getLogger("CraftTweaker");

    public static ITweaker tweaker = new CrTTweaker();

    public static void logInfo(String message) {
        LOGGER.info(message);
    }
}
