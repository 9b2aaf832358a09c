/*
 * Items kept in insertion order, each with an integer weight; the same item may be added twice.
 * getWeight finds an item by identity, not equals, and get picks an item at random with a chance
 * proportional to its weight.
 */
package fr.tellavel.rtech.utils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class WeightedList<T> implements Iterable<T> {
    private final List<T> items = new ArrayList<>();
    private final List<Integer> weights = new ArrayList<>();

    public void add(T item, int weight) {
        items.add(item);
        weights.add(weight);
    }

    // Weight of an item of this list (the very object), 0 if absent
    public int getWeight(T item) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == item)
                return weights.get(i);
        }
        return 0;
    }

    public T get(Random random) {
        int total = weights.stream().mapToInt(Integer::intValue).sum();
        if (total <= 0)
            return null;

        // Subtracts the weights in order until the pick drops below zero. With weights 25 and 75
        // and a pick of 30, 30 becomes 5 and then -70, so the second item is chosen.
        int pick = random.nextInt(total);
        for (int i = 0; i < items.size(); i++) {
            pick -= weights.get(i);
            if (pick < 0)
                return items.get(i);
        }
        return null;
    }

    @Override
    public Iterator<T> iterator() {
        return items.iterator();
    }
}
