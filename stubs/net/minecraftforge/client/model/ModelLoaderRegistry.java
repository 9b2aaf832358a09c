// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;
import com.google.common.io.ByteStreams;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.IModelState;

public class ModelLoaderRegistry {

    public static final ResourceLocation MISSING = new ResourceLocation("minecraft", "builtin/missing");

    private static final Pattern TEXTURES = Pattern.compile("\"textures\"\\s*:\\s*\\{([^}]*)}");
    private static final Pattern ENTRY = Pattern.compile("\"([^\"]*)\"\\s*:\\s*\"([^\"]*)\"");

    // The model of assets/<domain>/models/<path>.json (its "textures" only), else the missing model.
    public static IModel getModelOrMissing(ResourceLocation location) {
        String path = "assets/" + location.func_110624_b() + "/models/" + location.func_110623_a() + ".json";
        try (InputStream in = ModelLoaderRegistry.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                return new TemplateModel(MISSING, Collections.emptyMap());
            }
            String json = new String(ByteStreams.toByteArray(in), StandardCharsets.UTF_8);
            Map<String, String> textures = new LinkedHashMap<>();
            Matcher block = TEXTURES.matcher(json);
            if (block.find()) {
                Matcher entry = ENTRY.matcher(block.group(1));
                while (entry.find()) {
                    textures.put(entry.group(1), entry.group(2));
                }
            }
            return new TemplateModel(location, textures);
        } catch (IOException e) {
            // An I/O error is thrown here, while Forge's getModelOrMissing gives the missing model
            // for any load failure.
            throw new RuntimeException(e);
        }
    }

    // A template and its textures (stand-in only).
    public static class TemplateModel implements IModel {

        private final ResourceLocation template;
        private final Map<String, String> textures;

        public TemplateModel(ResourceLocation template, Map<String, String> textures) {
            this.template = template;
            this.textures = textures;
        }

        public ResourceLocation getTemplate() {
            return template;
        }

        @Override
        public IModel retexture(ImmutableMap<String, String> newTextures) {
            Map<String, String> map = new LinkedHashMap<>(textures);
            newTextures.forEach((key, value) -> {
                if (value.isEmpty()) {
                    map.remove(key);
                } else {
                    map.put(key, value);
                }
            });
            return new TemplateModel(template, map);
        }

        // "#key" refers to another key's texture.
        @Override
        public IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter) {
            Map<String, TextureAtlasSprite> sprites = new LinkedHashMap<>();
            textures.forEach((key, value) -> {
                String texture = value;
                for (int i = 0; i < 8 && texture.startsWith("#") && textures.containsKey(texture.substring(1)); i++) {
                    texture = textures.get(texture.substring(1));
                }
                sprites.put(key, bakedTextureGetter.apply(new ResourceLocation(texture)));
            });
            return new BakedTemplateModel(template, sprites);
        }
    }

    // A baked template: one quad a texture key but "particle", tint index N for "layerN", else -1 (stand-in only).
    public static class BakedTemplateModel implements IBakedModel {

        private final ResourceLocation template;
        private final Map<String, TextureAtlasSprite> sprites;
        private final List<BakedQuad> quads = new ArrayList<>();

        public BakedTemplateModel(ResourceLocation template, Map<String, TextureAtlasSprite> sprites) {
            this.template = template;
            this.sprites = sprites;
            sprites.forEach((key, sprite) -> {
                if (!key.equals("particle")) {
                    quads.add(new BakedQuad(new int[28], key.matches("layer\\d+") ? Integer.parseInt(key.substring(5)) : -1, null, sprite));
                }
            });
        }

        public ResourceLocation getTemplate() {
            return template;
        }

        public Map<String, TextureAtlasSprite> getSprites() {
            return sprites;
        }

        @Override
        public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
            return side == null ? quads : Collections.emptyList();
        }

        @Override
        public boolean func_177555_b() {
            return true;
        }

        @Override
        public boolean func_177556_c() {
            return true;
        }

        @Override
        public boolean func_188618_c() {
            return false;
        }

        @Override
        public TextureAtlasSprite func_177554_e() {
            return sprites.getOrDefault("particle", sprites.isEmpty() ? null : sprites.values().iterator().next());
        }

        @Override
        public ItemOverrideList func_188617_f() {
            return ItemOverrideList.field_188022_a;
        }
    }
}
