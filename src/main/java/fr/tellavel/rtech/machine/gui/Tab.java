/*
 * Tab widget holding child widgets, whose size is computed by Size.lerp from a fixed 15 by 15
 * closed size, a caller-given open size and the state value.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

import java.util.List;

import net.minecraft.util.ResourceLocation;

public class Tab extends AWidget {

    protected final Position      position;
    protected final Size          normalSize;
    protected final Size          openSize;
    protected final ResourceLocation icon;
    protected final List<AWidget> widgets;

    protected final boolean       toLeft;

    /**
     * Nothing in this class assigns state, so getSize receives 0.0 until a subclass or code in the
     * package changes it.
     */
    protected double              state;

    public Tab(Position position, Size openSize, ResourceLocation icon, List<AWidget> widgets, boolean toLeft) {
        // The closed size is fixed here; only the open size comes from the caller.
        normalSize = new Size(15, 15);
        this.position = position;
        this.openSize = openSize;
        this.icon = icon;
        this.widgets = widgets;
        this.toLeft = toLeft;
    }

    @Override
    public Position getPosition() {
        return null;
    }

    @Override
    public Size getSize() {
        return Size.lerp(normalSize, openSize, state);
    }
}
