// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fml.common.event;

public class FMLPreInitializationEvent {
}
