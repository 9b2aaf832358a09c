/*
 * Area of the player inventory widget, 162 by 76 pixels, with loops over its slot coordinates for
 * the code that places the slots.
 */
package fr.tellavel.rtech.machine.impl;

import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

import java.util.function.BiConsumer;
import java.util.function.IntConsumer;

public class PlayerInventoryData extends WidgetData {
    // Three rows of the bag, a 4 pixel gap, then the hotbar
    public PlayerInventoryData(Position position) {
        super(position, new Size(9 * 18, 3 * 18 + 4 + 18));
    }

    /**
     * Goes row by row, (0,0) to (0,8) and then row 1, for 27 calls in all.
     */
    public static void forPlayerBagSlots(BiConsumer<Integer, Integer> consumer) {
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 9; column++) {
                consumer.accept(row, column);
            }
        }
    }

    public static void forPlayerBarSlots(IntConsumer consumer) {
        for (int slot = 0; slot < 9; slot++) {
            consumer.accept(slot);
        }
    }
}
