/*
 * Ore block drawn as a shared stone texture with the substance's own texture layered over it. The
 * stone location is added to the texture set the caller collects. Baking uses the overlay-tinted
 * template with stone as layer0 and the substance texture as layer1.
 */
package fr.tellavel.rtech.block;

import com.google.common.base.Preconditions;

import fr.tellavel.rtech.render.Bakery;
import fr.tellavel.rtech.render.RenderUtils;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;

import java.util.Set;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;

public class ROreBlock extends RSubstanceBlock {

    protected final ResourceLocation stone;

    public ROreBlock(Substance substance, SubstanceBlock ref, Material material) {
        super(substance, ref, material);

        this.stone = new ResourceLocation("rtech", String.join("/", "blocks", "stones", "stone"));

        // These calls repeat ones made in the RSubstanceBlock constructor but with different
        // values, and since they run after super, these are the values left in place.
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149711_c(3.0F);
        this.func_149752_b(5.0F);
        this.setHarvestLevel(substance.getHarvestability()
                                     .getToolClass(), substance.getHarvestability()
                                                               .getHarvestLevel());
    }

    @Override
    public void addTextures(Set<ResourceLocation> textures) {
        super.addTextures(textures);
        // Added only to the caller's set, not to this.textures, so the one-texture check in
        // onModelBake still holds.
        textures.add(this.stone);
    }

    @Override
    public void onModelBake(ModelBakeEvent event) {
        ResourceLocation[] tex = this.textures.toArray(new ResourceLocation[0]);
        Preconditions.checkArgument(tex.length == 1, "This kind of block uses exactly 1 texture! %s provided", tex.length);
        // The department from the shared Bakery instance is configured one step at a time, in the
        // same order as the chained calls elsewhere: template, textures, bake, then take.
        Bakery.BlockDepartment dpt = Bakery.INSTANCE.getBlockDepartment();
        dpt.template(Bakery.ModelType.BLOCK_OVERLAY_TINTED);
        dpt.prepareTexture("layer0", this.stone);
        dpt.prepareTexture("layer1", tex[0]);
        event.getModelRegistry().func_82595_a(RenderUtils.getSimpleModelLocation(this), dpt.bake().take());
    }
}
