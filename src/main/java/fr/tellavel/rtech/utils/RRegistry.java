/*
 * Collects named values in insertion order while open, then freezes them into an immutable map on
 * close, after which put and remove throw and lookups read the frozen copy. A key may carry an
 * ordering prefix that sets its position when orderThenClose sorts and is stripped on closing.
 */
package fr.tellavel.rtech.utils;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;

import fr.tellavel.rtech.RTech;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RRegistry<V> {
    private static final String ORDER_SEPARATOR = "###";

    private final LinkedHashMap<String, V> temporary;
    /**
     * Null until close; the closed flag decides whether lookups use this or temporary.
     */
    private ImmutableMap<String, V> registry;
    private boolean closed;

    public RRegistry() {
        temporary = new LinkedHashMap<>();
        closed = false;
    }

    public boolean isClosed() {
        return closed;
    }

    public void put(String key, V value) {
        put(key, value, "");
    }

    public void put(String key, V value, String ordering) {
        Preconditions.checkArgument(!closed, "Can't add an element from an already closed registry!");

        if (!ordering.isEmpty())
            key = String.join("_", ordering).concat(ORDER_SEPARATOR).concat(key);
        temporary.put(key, value);
    }

    public boolean remove(String key) {
        Preconditions.checkArgument(!closed, "Can't remove an element from an already closed registry!");
        return temporary.remove(key) != null;
    }

    public V get(String key) {
        return closed ? registry.get(key) : temporary.get(key);
    }

    public Map<String, V> getAll() {
        // While open this returns the live mutable map itself.
        return closed ? registry : temporary;
    }

    public boolean contains(String key) {
        return closed ? registry.containsKey(key) : temporary.containsKey(key);
    }

    public void close() {
        close(false);
    }

    public void orderThenClose() {
        close(true);
    }

    private void close(boolean order) {
        Preconditions
                .checkArgument(!closed, "Can't order and close an already closed registry!");

        List<Map.Entry<String, V>> entries = new ArrayList<>(temporary.entrySet());
        // Sorting by full key puts prefixed entries in prefix order, e.g. "a###pump" before
        // "b###motor"; the prefix is then dropped, and if two stripped keys match, the later one's
        // value wins.
        if (order)
            entries.sort(Map.Entry.comparingByKey());
        temporary.clear();

        for (Map.Entry<String, V> entry : entries) {
            String newKey = entry.getKey();
            if (entry.getKey().contains(ORDER_SEPARATOR))
                newKey = entry.getKey().split(ORDER_SEPARATOR)[1];

            temporary.put(newKey, entry.getValue());
        }

        closed = true;
        registry = ImmutableMap.copyOf(temporary);
        temporary.clear();
        RTech.logger.info("Closing a registry with " + registry.size() + " elements.");
    }
}
