/*
 * Exposes a widget's texture resource and that texture's full pixel size.
 */
package fr.tellavel.rtech.machine.gui;

import fr.tellavel.rtech.utils.Size;

import net.minecraft.util.ResourceLocation;

public interface ITextured {

    ResourceLocation getTexture();

    Size getTextureSize();
}
