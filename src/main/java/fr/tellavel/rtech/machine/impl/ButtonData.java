/*
 * Widget that stores a click callback taking a value of type T, next to the position and size kept
 * by WidgetData.
 */
package fr.tellavel.rtech.machine.impl;

import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

import java.util.function.Consumer;

public class ButtonData<T> extends WidgetData {
    protected Consumer<T> onClick;

    public ButtonData(Consumer<T> onClick, Position position, Size size) {
        super(position, size);

        this.onClick = onClick;
    }
}
