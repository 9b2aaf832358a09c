/*
 * Supplies, for a given player, both a Container and a matching GuiContainer.
 */
package fr.tellavel.rtech.utils;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;

public interface IGuiProvider {
    Container createContainer(EntityPlayer player);

    GuiContainer createGui(EntityPlayer player);
}
