/*
 * Layout of a machine screen: its size, its widgets, and the box around the machine's own widgets,
 * which are all of them except backgrounds, texts and the player inventory. The constructor
 * computes that box once and exposes it as offset (top-left corner) and offsetSize (width and
 * height). Builder defaults the size to 176 by 166 and copies the widgets into an ImmutableList on
 * build.
 */
package fr.tellavel.rtech.machine.gui;

import com.google.common.collect.ImmutableList;

import fr.tellavel.rtech.machine.RMachineScreen;
import fr.tellavel.rtech.utils.Size;

import java.util.ArrayList;
import java.util.List;

public class RScreen {

    private final Size size;
    private final List<AWidget> widgets;
    private final Size offset;
    private final Size offsetSize;

    public RScreen(Size size, List<AWidget> widgets) {
        this.size = size;
        this.widgets = widgets;

        // The box around the machine's own slots and bars
        int minX = Integer.MAX_VALUE, minY = Integer.MAX_VALUE, maxX = 0, maxY = 0;
        // Example: widgets at (8,20) and (44,20), each 18 by 18, give offset (8,20) and offsetSize
        // (54,18). If no widget counts, the minimums stay at Integer.MAX_VALUE and the size comes
        // out negative.
        for (AWidget widget : widgets) {
            if (!(widget instanceof Background || widget instanceof Text || widget instanceof CenteredText
                    || widget instanceof PlayerInventory)) {
                minX = Math.min(minX, widget.getPosition().getPosX());
                minY = Math.min(minY, widget.getPosition().getPosY());
                maxX = Math.max(maxX, widget.getPosition().getPosX() + widget.getSize().getSizeX());
                maxY = Math.max(maxY, widget.getPosition().getPosY() + widget.getSize().getSizeY());
            }
        }
        this.offset = new Size(minX, minY);
        this.offsetSize = new Size(maxX - minX, maxY - minY);
    }

    public List<AWidget> getWidgets() {
        return widgets;
    }

    public Size getSize() {
        return size;
    }

    /**
     * This only sets each widget's parent and leaves the list itself unchanged, so it also works
     * on the immutable list that Builder makes.
     */
    public void setWidgetsParent(RMachineScreen parent) {
        widgets.forEach(widget -> widget.setParent(parent));
    }

    public Size getOffset() {
        return offset;
    }

    public Size getOffsetSize() {
        return offsetSize;
    }

    public static class Builder {

        public Size size = new Size(176, 166);
        private final List<AWidget> widgets = new ArrayList<>();

        public Builder size(int sizeX, int sizeY) {
            this.size = new Size(sizeX, sizeY);
            return this;
        }

        public Builder addWidget(AWidget widget) {
            this.widgets.add(widget);
            return this;
        }

        public RScreen build() {
            return new RScreen(this.size, ImmutableList.copyOf(this.widgets));
        }
    }
}
