/*
 * Fluid slot widget with a fixed capacity and a client-side RTank.TankClientData snapshot, which
 * setClientData replaces for display.
 */
package fr.tellavel.rtech.machine.impl;

import fr.tellavel.rtech.inventory.RTank;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

public class FluidSlotData extends ASlotData {
    protected final int capacity;

    /**
     * Starts from "Empty", 0 and 1000, independent of the capacity field, until setClientData
     * overwrites it.
     */
    protected RTank.TankClientData clientData = new RTank.TankClientData("Empty", 0, 1000);

    public FluidSlotData(int index, EFlow flow, int capacity, Position position, Size size) {
        super(index, flow, position, size);

        this.capacity = capacity;
    }

    public int getCapacity() {
        return capacity;
    }

    public RTank.TankClientData getClientData() {
        return clientData;
    }

    public void setClientData(RTank.TankClientData clientData) {
        this.clientData = clientData;
    }
}
