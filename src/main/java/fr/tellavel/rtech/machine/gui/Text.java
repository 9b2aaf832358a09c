/*
 * Label widget that localises its supplier's string and draws it in the foreground. The supplier
 * runs again on every draw and every size query, so changing text updates the label without
 * rebuilding the widget.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;
import fr.tellavel.rtech.utils.Utils;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;

public class Text extends AWidget {

    protected final Supplier<String> text;
    protected final int              color;
    protected Position               position;

    public Text(Supplier<String> text, int posX, int posY) {
        this(text, 0x404040, posX, posY);
    }

    public Text(Supplier<String> text, int color, int posX, int posY) {
        this.text = text;
        this.color = color;
        position = new Position(posX, posY);
    }

    @Override
    public void drawForeground(int mouseX, int mouseY) {
        // Uses the label position unchanged, without adding the GUI left and top offsets that the
        // background widgets add.
        parent.field_146297_k.field_71466_p.func_78276_b(Utils.localise(text.get()),
                position.getPosX(), position.getPosY(), color);
    }

    @Override
    public Position getPosition() {
        return position;
    }

    @Override
    public Size getSize() {
        int width = Minecraft.func_71410_x().field_71466_p
                .func_78256_a(Utils.localise(text.get()));
        // Width is measured from the localised string, while height is fixed at 9.
        return new Size(width, 9);
    }
}
