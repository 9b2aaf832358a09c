/*
 * Contract for building one tinted quad from a block part face.
 */
package fr.tellavel.rtech.render;

import net.minecraft.client.renderer.block.model.BlockPartFace;
import net.minecraft.client.renderer.block.model.BlockPartRotation;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.model.ITransformation;

import org.lwjgl.util.vector.Vector3f;

public interface FaceBakeryExtender {

    /**
     * Takes a face's corner positions, sprite, facing, model transform, part rotation, UV-lock
     * flag and tint index, and returns the resulting TintedBakedQuad.
     */
    public TintedBakedQuad makeTintedQuad(Vector3f posFrom, Vector3f posTo, BlockPartFace face, TextureAtlasSprite sprite, EnumFacing facing, ITransformation transform, BlockPartRotation partRotation, boolean isUvLocked, int tintIndex);
}
