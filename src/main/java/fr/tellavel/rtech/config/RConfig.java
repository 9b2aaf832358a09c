/*
 * Forge-bound configuration under the rtech mod id, with one static group per category. By default
 * vanilla ore generation is off, RTech veins are on, overriding objects are used but RTech's own
 * are not also registered, and advanced tooltips are shown.
 */
package fr.tellavel.rtech.config;

import net.minecraftforge.common.config.Config;

@Config(modid = "rtech")
public class RConfig {

    /**
     * Forge maps the public fields of each static group to the config file, and other code reads
     * these instances directly.
     */
    public static GenerationSettings generationSettings = new GenerationSettings();

    public static SubstancesSettings substancesSettings = new SubstancesSettings();

    public static class GenerationSettings {

        @Config.Comment("Let vanilla generate its ores (coal, iron, gold, diamond, redstone, lapis, emerald, quartz).")
        public boolean enableVanillaOreGeneration = false;

        @Config.Comment("Generate RTech's ore veins.")
        public boolean enableOreGeneration = true;
    }

    public static class SubstancesSettings {

        @Config.Comment("Register RTech's own objects even where another mod's object overrides them.")
        public boolean registerOverrides = false;

        @Config.Comment("Use the overriding objects (e.g. minecraft:iron_ingot) in place of RTech's.")
        public boolean useOverrides = true;

        @Config.Comment("Show formula, state, temperature and synthetic lines in tooltips.")
        public boolean showAdvancedTooltips = true;
    }
}
