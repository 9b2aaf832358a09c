/*
 * Item slot widget whose background texture follows the slot's flow: input, output, or a plain
 * slot for any other flow. Position and size come from ItemSlotData; the drawn square is always
 * the fixed 18 by 18 texture, independent of getSize, which still governs hover testing.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.machine.impl.ItemSlotData;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

import net.minecraft.client.gui.Gui;
import net.minecraft.util.ResourceLocation;

public class ItemSlot extends ASlot {

    public static final ResourceLocation INPUT       = new ResourceLocation("rtech",
            "textures/interfaces/elements/slot_item_input.png");

    public static final ResourceLocation OUTPUT      = new ResourceLocation("rtech",
            "textures/interfaces/elements/slot_item_output.png");

    public static final ResourceLocation FREE        = new ResourceLocation("rtech",
            "textures/interfaces/elements/slot_item.png");

    public static final Size      TEXTURE_SIZE = new Size(18, 18);

    protected final ItemSlotData       data;

    public ItemSlot(ItemSlotData data) {
        this.data = data;
    }

    @Override
    public void drawBackground(int mouseX, int mouseY, float partialTicks) {
        // Binds whichever texture getTexture picks, so the drawn image follows the data's current
        // flow.
        parent.field_146297_k.func_110434_K().func_110577_a(getTexture());
        Gui.func_146110_a(getPosition().getPosX() + parent.getGuiLeft(),
                getPosition().getPosY() + parent.getGuiTop(), 0.0f, 0.0f, getTextureSize().getSizeX(),
                getTextureSize().getSizeY(), getTextureSize().getSizeX(),
                getTextureSize().getSizeY());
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
    public ResourceLocation getTexture() {
        // Switching on a null flow throws NullPointerException; any enum value without a case
        // falls through to FREE.
        switch (data.getFlow()) {
            case INPUT:
                return INPUT;

            case OUTPUT:
                return OUTPUT;
        }

        return FREE;
    }

    @Override
    public Size getTextureSize() {
        return TEXTURE_SIZE;
    }
}
