// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.IStateMapper;
import net.minecraft.item.Item;
import net.minecraft.util.registry.RegistrySimple;

import org.apache.commons.lang3.tuple.Pair;

// Keeps what the mod registers in maps a caller can read (stand-in only).
public class ModelLoader {

    // The registry handed to ModelBakeEvent.
    public static final RegistrySimple<ModelResourceLocation, IBakedModel> MODELS = new RegistrySimple<>();
    // (item, meta) -> model location.
    public static final Map<Pair<Item, Integer>, ModelResourceLocation> CUSTOM_MODELS = new HashMap<>();
    public static final Map<Block, IStateMapper> STATE_MAPPERS = new HashMap<>();
    public static final Map<Item, ItemMeshDefinition> MESH_DEFINITIONS = new HashMap<>();

    public static void setCustomModelResourceLocation(Item item, int metadata, ModelResourceLocation model) {
        CUSTOM_MODELS.put(Pair.of(item, metadata), model);
    }

    public static void setCustomStateMapper(Block block, IStateMapper mapper) {
        STATE_MAPPERS.put(block, mapper);
    }

    public static void setCustomMeshDefinition(Item item, ItemMeshDefinition meshDefinition) {
        MESH_DEFINITIONS.put(item, meshDefinition);
    }
}
