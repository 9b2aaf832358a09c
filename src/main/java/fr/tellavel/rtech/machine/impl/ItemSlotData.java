/*
 * Item slot widget that adds nothing to ASlotData beyond its index, flow, position and size.
 */
package fr.tellavel.rtech.machine.impl;

import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

public class ItemSlotData extends ASlotData {
    public ItemSlotData(int index, EFlow flow, Position position, Size size) {
        super(index, flow, position, size);
    }
}
