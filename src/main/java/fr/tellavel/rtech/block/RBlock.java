/*
 * Base block that takes a fixed set of texture locations, adds them to a caller-supplied texture
 * set, and bakes a single-texture model. onModelRegister points both the block's states and its
 * item (metadata 0) at one simple model location. onModelBake later fills that location in the
 * model registry with a model baked by the block department.
 */
package fr.tellavel.rtech.block;

import com.google.common.base.Preconditions;

import fr.tellavel.rtech.render.Bakery;
import fr.tellavel.rtech.render.IModelOverride;
import fr.tellavel.rtech.render.RenderUtils;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.model.ModelLoader;

public class RBlock extends Block implements IModelOverride {

    /**
     * Stored as given. Subclasses read it when baking, and addTextures copies its entries into the
     * caller's set.
     */
    protected final Set<ResourceLocation> textures;

    public RBlock(Set<ResourceLocation> textures, Material materialIn) {
        super(materialIn);
        this.textures = textures;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    @Override
    public void addTextures(Set<ResourceLocation> textures) {
        textures.addAll(this.textures);
    }

    @Override
    public void onModelRegister() {
        ModelLoader.setCustomStateMapper(this, RenderUtils.SIMPLE_STATE_MAPPER.apply(this));
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(this), 0, RenderUtils.getSimpleModelLocation(this));
    }

    @Override
    public void onModelBake(ModelBakeEvent event) {
        // Throws IllegalArgumentException unless the set holds exactly one entry, because
        // findFirst below uses just one texture.
        Preconditions.checkArgument(this.textures.size() == 1, "This kind of block use exactly 1 texture!");
        event.getModelRegistry()
             .func_82595_a(RenderUtils.getSimpleModelLocation(this),
                    Bakery.INSTANCE.getBlockDepartment()
                           .template(Bakery.ModelType.BLOCK)
                           .prepareTexture("layer0", this.textures.stream().findFirst().get())
                           .bake()
                           .take());
    }
}
