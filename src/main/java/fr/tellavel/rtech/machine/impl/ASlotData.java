/*
 * Base for slot widgets that carry an index and a flow. FREE slots count as both input and output,
 * and LOCK slots count as neither.
 */
package fr.tellavel.rtech.machine.impl;

import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

public abstract class ASlotData extends WidgetData {
    protected final int index;
    protected EFlow flow;

    public ASlotData(int index, EFlow flow, Position position, Size size) {
        super(position, size);

        this.index = index;
        this.flow = flow;
    }

    public int getIndex() {
        return index;
    }

    public EFlow getFlow() {
        return flow;
    }

    public boolean isInput() {
        // For example, INPUT gives true here, while OUTPUT and LOCK give false.
        return flow == EFlow.INPUT || flow == EFlow.FREE;
    }

    public boolean isOutput() {
        return flow == EFlow.OUTPUT || flow == EFlow.FREE;
    }
}
