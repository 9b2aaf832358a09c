package fr.tellavel.rtech.render;

import net.minecraft.client.renderer.block.model.BakedQuad;

public class TintedBakedQuad extends BakedQuad {

    // A copy of the quad with another tint index.
    public TintedBakedQuad(BakedQuad quad, int tint) {
        // Every other argument comes from the given quad; only the tint differs.
        super(quad.func_178209_a(), tint, quad.func_178210_d(), quad.func_187508_a());
    }
}
