/*
 * Item form of a block that adds nothing beyond the base constructor.
 */
package fr.tellavel.rtech.block;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class RItemBlock extends ItemBlock {

    public RItemBlock(Block block) {
        super(block);
    }
}
