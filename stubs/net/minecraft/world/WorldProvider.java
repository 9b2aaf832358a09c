// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.world;

public class WorldProvider {
    private int dimensionId;

    public void setDimension(int dim) {
        this.dimensionId = dim;
    }

    public int getDimension() {
        return this.dimensionId;
    }
}
