// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.client.event;

import net.minecraftforge.fml.common.eventhandler.Event;

public class ModelRegistryEvent extends Event {
}
