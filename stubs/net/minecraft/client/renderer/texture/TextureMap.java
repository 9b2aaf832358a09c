// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

// Knows the sprites registered to it; any other name gives the missing sprite.
public class TextureMap {

    private final Map<String, TextureAtlasSprite> sprites = new HashMap<>();
    private final TextureAtlasSprite missing = new TextureAtlasSprite("missingno");

    /**
     * The base path is ignored here.
     */
    public TextureMap(String basePath) {
    }

    public TextureAtlasSprite func_174942_a(ResourceLocation location) {
        return sprites.computeIfAbsent(location.toString(), TextureAtlasSprite::new);
    }

    public TextureAtlasSprite func_110572_b(String iconName) {
        return sprites.getOrDefault(iconName, missing);
    }

    public TextureAtlasSprite func_174944_f() {
        return missing;
    }
}
