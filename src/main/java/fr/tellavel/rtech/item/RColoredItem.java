/*
 * Item tinted with one fixed colour on its base layer.
 */
package fr.tellavel.rtech.item;

import java.util.Set;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class RColoredItem extends RItem implements IItemColor {

    protected final int color;

    public RColoredItem(int color, Set<ResourceLocation> textures) {
        super(textures);
        this.color = color;
    }

    @Override
    public int func_186726_a(ItemStack stack, int layer) {
        // Layer 0 takes the colour. 0xFFFFFF on every other layer leaves those textures as drawn.
        return layer == 0 ? this.color : 0xFFFFFF;
    }
}
