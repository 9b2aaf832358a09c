// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.util.registry;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import org.apache.commons.lang3.Validate;

public class RegistrySimple<K, V> implements IRegistry<K, V> {
    /**
     * Keys keep insertion order here, while the game's map is a HashMap with no set order.
     */
    protected final Map<K, V> field_82596_a = new LinkedHashMap<>();

    @Nullable
    @Override
    public V func_82594_a(@Nullable K name) {
        return this.field_82596_a.get(name);
    }

    @Override
    public void func_82595_a(K key, V value) {
        Validate.notNull(key);
        Validate.notNull(value);
        this.field_82596_a.put(key, value);
    }

    @Override
    public Set<K> func_148742_b() {
        return Collections.unmodifiableSet(this.field_82596_a.keySet());
    }

    @Override
    public Iterator<V> iterator() {
        return this.field_82596_a.values().iterator();
    }
}
