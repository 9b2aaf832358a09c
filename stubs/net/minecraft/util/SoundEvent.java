// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.util;

public class SoundEvent {
    public SoundEvent(ResourceLocation soundNameIn) {
    }
}
