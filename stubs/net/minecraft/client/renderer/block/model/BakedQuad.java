// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.renderer.block.model;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public class BakedQuad {

    protected final int[] field_178215_a;
    protected final int field_178213_b;
    protected final EnumFacing field_178214_c;
    protected final TextureAtlasSprite field_187509_d;

    public BakedQuad(int[] vertexData, int tintIndex, EnumFacing face, TextureAtlasSprite sprite) {
        field_178215_a = vertexData;
        field_178213_b = tintIndex;
        field_178214_c = face;
        field_187509_d = sprite;
    }

    public int[] func_178209_a() {
        return field_178215_a;
    }

    public int func_178211_c() {
        return field_178213_b;
    }

    public EnumFacing func_178210_d() {
        return field_178214_c;
    }

    public TextureAtlasSprite func_187508_a() {
        return field_187509_d;
    }
}
