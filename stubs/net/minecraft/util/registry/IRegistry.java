// Stand-in for Minecraft 1.12.2 (not the real game): only what RTech calls.
package net.minecraft.util.registry;

import java.util.Set;

import javax.annotation.Nullable;

public interface IRegistry<K, V> extends Iterable<V> {
    @Nullable
    V func_82594_a(@Nullable K name);

    void func_82595_a(K key, V value);

    Set<K> func_148742_b();
}
