// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.renderer.vertex;

public class DefaultVertexFormats {

    public static final VertexFormat field_176600_a = new VertexFormat();
    public static final VertexFormat field_176599_b = new VertexFormat();
}
