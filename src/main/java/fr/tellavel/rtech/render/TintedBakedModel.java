/*
 * Wraps a baked model and swaps some of its quads for tinted copies, choosing them by each quad's
 * func_178211_c() value looked up in a tint map. The constructor reads the parent's flags,
 * particle sprite and overrides once. It also builds the quad lists once: one list for side null
 * and one per facing, each queried from the parent with a null state and rand 0. Later calls just
 * return these cached values; only perspective handling still goes back to the parent.
 */
package fr.tellavel.rtech.render;

import it.unimi.dsi.fastutil.ints.Int2IntMap;
import it.unimi.dsi.fastutil.objects.ObjectArrayList;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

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

@Deprecated
public class TintedBakedModel implements IBakedModel {
    /**
     * Kept only for handlePerspective, which still reads the parent's matrix.
     */
    private final IBakedModel parent;
    private final boolean ao;
    private final boolean gui3d;
    private final boolean builtin;
    private final TextureAtlasSprite particleSprite;
    private final ItemOverrideList overrides;
    private final List<BakedQuad> newGeneralQuads;
    /**
     * Holds one list for each facing in EnumFacing.field_82609_l, filled in the constructor.
     */
    private final Map<EnumFacing, List<BakedQuad>> newFaceQuads;

    public TintedBakedModel(IBakedModel parent, Int2IntMap tints) {
        this.parent = parent;
        ao = parent.func_177555_b();
        gui3d = parent.func_177556_c();
        builtin = parent.func_188618_c();
        particleSprite = parent.func_177554_e();
        overrides = parent.func_188617_f();

        newGeneralQuads = new ObjectArrayList<>();
        // The parent is asked only once, with a null state and rand 0, so any quads that depend on
        // block state or randomness are fixed to that single answer.
        for (BakedQuad generalQuad : parent.func_188616_a(null, null, 0)) {
            BakedQuad newGeneralQuad;
            // containsKey is checked first because an Int2IntMap returns its default value, not
            // null, for a missing key. Quads without a key are reused unchanged.
            if (tints.containsKey(generalQuad.func_178211_c())) {
                newGeneralQuad = new TintedBakedQuad(generalQuad, tints.get(generalQuad.func_178211_c()));
            } else {
                newGeneralQuad = generalQuad;
            }
            newGeneralQuads.add(newGeneralQuad);
        }

        newFaceQuads = new EnumMap<>(EnumFacing.class);
        for (EnumFacing face : EnumFacing.field_82609_l) {
            List<BakedQuad> eachFaceQuads = new ObjectArrayList<>();
            parent.func_188616_a(null, face, 0).forEach(faceQuad -> {
                BakedQuad newFaceQuad;
                if (tints.containsKey(faceQuad.func_178211_c())) {
                    newFaceQuad = new TintedBakedQuad(faceQuad, tints.get(faceQuad.func_178211_c()));
                } else {
                    newFaceQuad = faceQuad;
                }
                eachFaceQuads.add(newFaceQuad);
            });
            newFaceQuads.put(face, eachFaceQuads);
        }
    }

    @Override
    public List<BakedQuad> func_188616_a(@Nullable IBlockState state, @Nullable EnumFacing side, long rand) {
        // state and rand are ignored. The same cached list objects are returned on every call, so
        // a caller that modifies one changes the model.
        return side == null ? newGeneralQuads : newFaceQuads.get(side);
    }

    @Override
    public boolean func_177555_b() {
        return ao;
    }

    @Override
    public boolean func_177556_c() {
        return gui3d;
    }

    @Override
    public boolean func_188618_c() {
        return builtin;
    }

    @Override
    public TextureAtlasSprite func_177554_e() {
        return particleSprite;
    }

    @Override
    public ItemOverrideList func_188617_f() {
        return overrides;
    }

    @Override
    public Pair<? extends IBakedModel, Matrix4f> handlePerspective(ItemCameraTransforms.TransformType cameraTransformType) {
        // Keeps this wrapper as the model to render, while taking the parent's matrix for the
        // camera type.
        return Pair.of(this, parent.handlePerspective(cameraTransformType).getRight());
    }
}
