/*
 * Block whose look comes from a substance: its textures come from ref.getTextures(substance), and
 * it supplies per-layer colours for both the placed block and its item. Baking picks a tinted
 * template based on how many textures there are. Both colour handlers tint layer 0 with the
 * substance's base colour.
 */
package fr.tellavel.rtech.block;

import com.google.common.base.Preconditions;

import fr.tellavel.rtech.render.Bakery;
import fr.tellavel.rtech.render.RenderUtils;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.client.event.ModelBakeEvent;

public class RSubstanceBlock extends RBlock
        implements IBlockColor, IItemColor {

    protected final Substance substance;
    protected final SubstanceBlock ref;

    public RSubstanceBlock(Substance substance, SubstanceBlock ref, Material material) {
        super(ref.getTextures(substance), material);
        this.substance = substance;
        this.ref = ref;

        this.func_149672_a(SoundType.field_185852_e);
        this.func_149711_c(5.0F);
        this.func_149752_b(10.0F);
        this.setHarvestLevel(substance.getHarvestability()
                                     .getToolClass(), substance.getHarvestability()
                                                               .getHarvestLevel());
    }

    @Override
    public int func_186720_a(IBlockState state, @Nullable IBlockAccess worldIn, @Nullable BlockPos pos, int layer) {
        // Layer 0 gets the substance's base colour. Any other layer gets 0xffffff, which is white,
        // so that layer's texture colours stay as drawn.
        return layer == 0 ? this.substance.getAestheticism().getBaseColor() : 0xffffff;
    }

    @Override
    public int func_186726_a(ItemStack stack, int layer) {
        // Uses the same rule as the block handler, so the item matches the placed block.
        return layer == 0 ? this.substance.getAestheticism().getBaseColor() : 0xffffff;
    }

    @Override
    public void onModelBake(ModelBakeEvent event) {
        ResourceLocation[] tex = this.textures.toArray(new ResourceLocation[0]);
        // Zero textures, or three or more, throw IllegalArgumentException. Which entry lands in
        // tex[0] depends on the set's iteration order.
        Preconditions.checkArgument(tex.length == 1 || tex.length == 2, "This kind of block uses exactly 1 or 2 texture(s)!");
        Bakery.BlockDepartment dpt = Bakery.INSTANCE.getBlockDepartment();
        // With two textures, the tinted-overlay template is used with tex[0] as layer0 and tex[1]
        // as layer1. With one texture, the plain tinted template is used with layer0 only.
        if(tex.length == 2) {
            dpt.template(Bakery.ModelType.BLOCK_TINTED_OVERLAY);
            dpt.prepareTexture("layer1", tex[1]);
        }else {
            dpt.template(Bakery.ModelType.BLOCK_TINTED);
        }
        dpt.prepareTexture("layer0", tex[0]);
        event.getModelRegistry().func_82595_a(RenderUtils.getSimpleModelLocation(this), dpt.bake().take());
    }

    public Substance getSubstance() {
        return this.substance;
    }

    public SubstanceBlock getRef() {
        return this.ref;
    }
}
