/*
 * Progress widget carrying only a position, a size and a replaceable
 * RProgressHandler.ProgressClientData snapshot.
 */
package fr.tellavel.rtech.machine.impl;

import fr.tellavel.rtech.inventory.RProgressHandler;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

public class ProgressData extends WidgetData{
    /**
     * Starts from 0 and 200 until setClientData installs a snapshot.
     */
    protected RProgressHandler.ProgressClientData clientData = new RProgressHandler.ProgressClientData(0, 200);

    public ProgressData(Position position, Size size) {
        super(position, size);
    }

    public RProgressHandler.ProgressClientData getClientData() {
        return clientData;
    }

    /**
     * Replaces the whole snapshot object rather than changing the current one.
     */
    public void setClientData(RProgressHandler.ProgressClientData clientData) {
        this.clientData = clientData;
    }
}
