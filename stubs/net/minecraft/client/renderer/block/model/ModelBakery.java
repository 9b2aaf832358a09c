// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.client.renderer.block.model;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class ModelBakery {

    // The variants registered for each item (stand-in only).
    public static final Map<Item, List<ResourceLocation>> ITEM_VARIANTS = new HashMap<>();

    public static void registerItemVariants(Item item, ResourceLocation... names) {
        ITEM_VARIANTS.computeIfAbsent(item, i -> new ArrayList<>()).addAll(Arrays.asList(names));
    }
}
