// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;

public class BlockStone extends Block {
    public static final PropertyEnum<BlockStone.EnumType> field_176247_a = PropertyEnum.func_177709_a("variant", BlockStone.EnumType.class);

    public BlockStone() {
        super(Material.field_151576_e);
        // Unlike the game's constructor, which also sets a creative tab, this one only sets the
        // material and the default variant.
        this.func_180632_j(this.func_176223_P().func_177226_a(field_176247_a, BlockStone.EnumType.STONE));
    }

    /**
     * The game's types also carry metadata, names and map colours; here only the natural flag is
     * kept, with the same values.
     */
    public enum EnumType {
        STONE(true), GRANITE(true), GRANITE_SMOOTH(false), DIORITE(true), DIORITE_SMOOTH(false), ANDESITE(true), ANDESITE_SMOOTH(false);

        private final boolean isNatural;

        EnumType(boolean isNatural) {
            this.isNatural = isNatural;
        }

        public boolean func_190912_e() {
            return this.isNatural;
        }
    }
}
