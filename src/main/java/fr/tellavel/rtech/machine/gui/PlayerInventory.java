/*
 * Draws empty slot frames for the player's bag grid and hotbar, anchored at the data position
 * offset by the GUI origin. The grid and bar shapes come from iteration helpers on
 * PlayerInventoryData; this class only turns row, column and slot indices into 18-pixel steps.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.machine.impl.PlayerInventoryData;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

import net.minecraft.client.gui.Gui;

public class PlayerInventory extends AWidget {

    protected final PlayerInventoryData data;

    public PlayerInventory(PlayerInventoryData data) {
        this.data = data;
    }

    @Override
    public Position getPosition() {
        return data.getPosition();
    }

    @Override
    public Size getSize() {
        return data.getSize();
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        parent.field_146297_k.func_110434_K().func_110577_a(ItemSlot.FREE);
        // Computed once in screen coordinates so each lambda call only adds grid offsets.
        Position origin = new Position(data.getPosition().getPosX() + parent.getGuiLeft(),
                data.getPosition().getPosY() + parent.getGuiTop());
        PlayerInventoryData.forPlayerBagSlots((row, column) -> {
            // Each cell steps 18 pixels, the slot texture size, so row 2, column 3 lands at origin
            // plus 54 across and 36 down.
            Gui.func_146110_a(origin.getPosX() + column * 18, origin.getPosY() + row * 18, 0.0f,
                    0.0f, ItemSlot.TEXTURE_SIZE.getSizeX(), ItemSlot.TEXTURE_SIZE.getSizeY(),
                    ItemSlot.TEXTURE_SIZE.getSizeX(), ItemSlot.TEXTURE_SIZE.getSizeY());
        });

        // Hotbar sits below the three bag rows, with a 4 pixel gap
        Position barOrigin = new Position(origin.getPosX(),
                data.getPosition().getPosY() + parent.getGuiTop() + 18 * 3 + 4);

        // Slot 8 sits 144 pixels right of the bar origin, which itself is 58 pixels below the grid
        // origin.
        PlayerInventoryData.forPlayerBarSlots(slot -> {
            Gui.func_146110_a(barOrigin.getPosX() + slot * 18, barOrigin.getPosY(), 0.0f, 0.0f,
                    ItemSlot.TEXTURE_SIZE.getSizeX(), ItemSlot.TEXTURE_SIZE.getSizeY(),
                    ItemSlot.TEXTURE_SIZE.getSizeX(), ItemSlot.TEXTURE_SIZE.getSizeY());
        });
    }

}
