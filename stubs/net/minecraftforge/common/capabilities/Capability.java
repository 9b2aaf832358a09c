// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.common.capabilities;

public class Capability<T> {

    // Stand-in: the real one is made by Forge's CapabilityManager.
    public Capability() {
    }

    @SuppressWarnings("unchecked")
    public <R> R cast(T instance) {
        return (R) instance;
    }
}
