// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.items;

import net.minecraftforge.common.capabilities.Capability;

public class CapabilityItemHandler {

    public static final Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = new Capability<>();
}
