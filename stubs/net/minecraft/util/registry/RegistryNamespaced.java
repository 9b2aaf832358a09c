// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.util.registry;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

public class RegistryNamespaced<K, V> extends RegistrySimple<K, V> {
    protected final Map<V, K> field_148758_b = new HashMap<>();

    @Override
    public void func_82595_a(K key, V value) {
        super.func_82595_a(key, value);
        this.field_148758_b.put(value, key);
    }

    @Nullable
    public K func_177774_c(V value) {
        return this.field_148758_b.get(value);
    }
}
