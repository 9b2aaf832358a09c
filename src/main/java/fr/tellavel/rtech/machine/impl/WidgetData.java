/*
 * Base widget holding a fixed position and size, with the owning RMachineTE attached later through
 * init.
 */
package fr.tellavel.rtech.machine.impl;

import fr.tellavel.rtech.machine.RMachineTE;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

public class WidgetData {
    protected final Position position;
    protected final Size size;

    /**
     * Stays null until init runs, so getMachine returns null for a widget that was never
     * initialised.
     */
    protected RMachineTE machine;

    public WidgetData(Position position, Size size) {
        this.position = position;
        this.size = size;
    }

    public void init(RMachineTE machine) {
        this.machine = machine;

    }

    public RMachineTE getMachine() {
        return machine;
    }

    public Position getPosition() {
        return position;
    }

    public Size getSize() {
        return size;
    }
}
