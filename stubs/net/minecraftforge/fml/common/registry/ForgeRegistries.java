// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class ForgeRegistries {

    public static final IForgeRegistry<Block> BLOCKS = new Registry<>(Block.class);
    public static final IForgeRegistry<Item> ITEMS = new Registry<>(Item.class);
    public static final IForgeRegistry<IRecipe> RECIPES = new Registry<>(IRecipe.class);

    private static class Registry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {

        private final Class<V> type;
        private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();

        Registry(Class<V> type) {
            this.type = type;
        }

        @Override
        public Class<V> getRegistrySuperType() {
            return type;
        }

        // Blocks and items also go into the game's own registries (an ItemBlock links its block there), as Forge's callbacks do.
        @Override
        public void register(V value) {
            ResourceLocation name = value.getRegistryName();
            if (name == null) {
                throw new NullPointerException("Can't use a null-name for the registry, object " + value);
            }
            entries.put(name, value);
            if (value instanceof Block) {
                Block.field_149771_c.func_82595_a(name, (Block) value);
            } else if (value instanceof Item) {
                Item.field_150901_e.func_82595_a(name, (Item) value);
            }
        }

        @Override
        @SafeVarargs
        public final void registerAll(V... values) {
            for (V value : values) {
                register(value);
            }
        }

        @Override
        public boolean containsKey(ResourceLocation key) {
            return entries.containsKey(key);
        }

        /**
         * An unknown key gives null here in every registry; Forge's block and item registries give
         * their default entry, air, instead.
         */
        @Override
        public V getValue(ResourceLocation key) {
            return entries.get(key);
        }

        @Override
        public Set<ResourceLocation> getKeys() {
            return Collections.unmodifiableSet(entries.keySet());
        }

        @Override
        public Collection<V> getValuesCollection() {
            return Collections.unmodifiableCollection(entries.values());
        }

        @Override
        public List<V> getValues() {
            return new ArrayList<>(entries.values());
        }

        @Override
        public Iterator<V> iterator() {
            return getValuesCollection().iterator();
        }
    }
}
