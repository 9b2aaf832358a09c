// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.block;

import com.google.common.base.Predicate;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Bootstrap;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

    static {
        Bootstrap.func_151354_b();
    }

    protected final Material field_149764_J;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected float field_149782_v;
    protected float field_149781_w;
    private CreativeTabs displayOnCreativeTab;
    private String unlocalizedName;
    private IBlockState defaultBlockState;
    private String harvestTool;
    private int harvestLevel = -1;

    public Block(Material materialIn) {
        this.field_149764_J = materialIn;
        this.defaultBlockState = new StateImplementation(this, new HashMap<>());
    }

    public static Block func_149634_a(Item itemIn) {
        return itemIn instanceof ItemBlock ? ((ItemBlock) itemIn).func_179223_d() : Blocks.field_150350_a;
    }

    public final IBlockState func_176223_P() {
        return this.defaultBlockState;
    }

    protected final void func_180632_j(IBlockState state) {
        this.defaultBlockState = state;
    }

    public Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        return this;
    }

    public Block func_149752_b(float resistance) {
        this.field_149781_w = resistance * 3.0F;
        return this;
    }

    public Block func_149647_a(CreativeTabs tab) {
        this.displayOnCreativeTab = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_149708_J() {
        return this.displayOnCreativeTab;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + this.unlocalizedName;
    }

    public String func_149732_F() {
        return I18n.func_74838_a(this.func_149739_a() + ".name");
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing,
            float hitX, float hitY, float hitZ) {
        return false;
    }

    /**
     * Keeps one tool and level for the whole block, where Forge records them for each valid state.
     */
    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    /**
     * Always false here, and createTileEntity always gives null; Forge answers true for a block
     * that implements ITileEntityProvider.
     */
    public boolean hasTileEntity(IBlockState state) {
        return false;
    }

    @Nullable
    public TileEntity createTileEntity(World world, IBlockState state) {
        return null;
    }

    public boolean isReplaceableOreGen(IBlockState state, IBlockAccess world, BlockPos pos, Predicate<IBlockState> target) {
        return target.apply(state);
    }

    // A block's state: the block and its property values.
    private static final class StateImplementation implements IBlockState {
        private final Block block;
        private final Map<IProperty<?>, Comparable<?>> properties;

        private StateImplementation(Block block, Map<IProperty<?>, Comparable<?>> properties) {
            this.block = block;
            this.properties = properties;
        }

        @Override
        public Block func_177230_c() {
            return this.block;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            // Gives null for a property the state lacks, where the game throws
            // IllegalArgumentException.
            return (T) this.properties.get(property);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            // Accepts any property and builds a new state on each call; the game checks the
            // property and value and returns the one shared state for those values, so its states
            // can be compared with ==.
            Map<IProperty<?>, Comparable<?>> copy = new HashMap<>(this.properties);
            copy.put(property, value);
            return new StateImplementation(this.block, copy);
        }
    }
}
