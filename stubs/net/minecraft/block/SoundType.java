// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.block;

public class SoundType {
    public static final SoundType field_185851_d = new SoundType();
    public static final SoundType field_185852_e = new SoundType();

    private SoundType() {
    }
}
