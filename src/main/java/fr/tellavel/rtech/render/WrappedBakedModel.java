/*
 * Wraps another baked model so that the quad, flag, sprite and override queries pass straight
 * through to it, while perspective handling supplies a transform taken from RenderUtils. The
 * isItem flag, fixed at construction, decides whether item or block transforms are used.
 */
package fr.tellavel.rtech.render;

import java.util.List;

import javax.annotation.Nullable;
import javax.vecmath.Matrix4f;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

import org.apache.commons.lang3.tuple.Pair;

public class WrappedBakedModel implements IBakedModel {
    private final IBakedModel backingModel;
    /**
     * When true, handlePerspective asks RenderUtils for item transforms; when false, for block
     * transforms.
     */
    private final boolean isItem;

    public WrappedBakedModel(IBakedModel backingModel, boolean isItem) {
        this.backingModel = backingModel;
        this.isItem = isItem;
    }

    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
        // State, side and rand are passed on unchanged, nulls included, so the quad list is
        // exactly the backing model's.
        return backingModel.func_188616_a(state, side, rand);
    }

    @Override
    public boolean func_177555_b() {
        return backingModel.func_177555_b();
    }

    @Override
    public boolean func_177556_c() {
        return backingModel.func_177556_c();
    }

    @Override
    public boolean func_188618_c() {
        return backingModel.func_188618_c();
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return backingModel.func_177554_e();
    }

    @Override
    public ItemOverrideList func_188617_f() {
        return backingModel.func_188617_f();
    }

    public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
        // The pair's model is this wrapper rather than backingModel, so whatever the caller does
        // next with it still goes through these delegating methods.
        return Pair.of(this, isItem ? RenderUtils.getItemTransform(cameraTransformType) : RenderUtils.getBlockTransform(cameraTransformType));
    }
}
