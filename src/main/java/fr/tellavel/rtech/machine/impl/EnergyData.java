/*
 * Energy bar widget holding a fixed capacity and transfert value, plus a replaceable
 * REnergyHandler.EnergyClientData snapshot used for display.
 */
package fr.tellavel.rtech.machine.impl;

import fr.tellavel.rtech.inventory.REnergyHandler;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

public class EnergyData extends WidgetData {
    protected final int capacity;
    protected final int transfert;

    /**
     * Starts as a snapshot built from 0 and 5000, independent of the capacity field, until
     * setClientData replaces it.
     */
    protected REnergyHandler.EnergyClientData clientData = new REnergyHandler.EnergyClientData(0, 5000);

    public EnergyData(int capacity, int transfert, Position position, Size size) {
        super(position, size);

        this.capacity = capacity;
        this.transfert = transfert;
    }

    public int getCapacity() {
        return capacity;
    }

    public int getTransfert() {
        return transfert;
    }

    public REnergyHandler.EnergyClientData getClientData() {
        return clientData;
    }

    public void setClientData(REnergyHandler.EnergyClientData clientData) {
        this.clientData = clientData;
    }
}
