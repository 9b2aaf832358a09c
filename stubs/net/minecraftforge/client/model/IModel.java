// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;

import java.util.function.Function;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.IModelState;

public interface IModel {

    IBakedModel bake(IModelState state, VertexFormat format, Function<ResourceLocation, TextureAtlasSprite> bakedTextureGetter);

    /**
     * This is abstract here. In Forge's IModel it is a default method that returns the model
     * itself.
     */
    IModel retexture(ImmutableMap<String, String> textures);
}
