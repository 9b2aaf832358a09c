/*
 * Base item built on a set of texture locations. addTextures adds them to a set the caller
 * supplies, and onModelRegister points metadata 0 at the item's simple model location. onModelBake
 * bakes a model from the textures with Bakery and stores it under that same location, so the two
 * must agree.
 */
package fr.tellavel.rtech.item;

import com.google.common.base.Preconditions;

import fr.tellavel.rtech.render.Bakery;
import fr.tellavel.rtech.render.IModelOverride;
import fr.tellavel.rtech.render.RenderUtils;

import java.util.Set;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.model.ModelLoader;

public class RItem extends Item implements IModelOverride {

    protected final Set<ResourceLocation> textures;

    public RItem(Set<ResourceLocation> textures) {
        this.textures = textures;
    }

    @Override
    public void addTextures(Set<ResourceLocation> textures) {
        textures.addAll(this.textures);
    }

    @Override
    public void onModelRegister() {
        ModelLoader.setCustomModelResourceLocation(this, 0, RenderUtils.getSimpleModelLocation(this));
    }

    // 1 texture: ITEM, 2 textures: ITEM_OVERLAY (layer0 tinted, layer1 overlay)
    protected Bakery.ModelType getModelType(int textures) {
        return textures == 2 ? Bakery.ModelType.ITEM_OVERLAY : Bakery.ModelType.ITEM;
    }

    @Override
    public void onModelBake(ModelBakeEvent event) {
        // Layer order follows the set's iteration order, so the base texture must iterate first.
        ResourceLocation[] tex = this.textures.toArray(new ResourceLocation[0]);
        // Any other count throws IllegalArgumentException before anything is baked.
        Preconditions.checkArgument(tex.length == 1 || tex.length == 2, "This kind of item uses exactly 1 or 2 texture(s)!");
        Bakery.ItemDepartment dpt = Bakery.INSTANCE.getItemDepartment();
        dpt.template(this.getModelType(tex.length));
        dpt.prepareTexture("layer0", tex[0]);
        if (tex.length == 2)
            dpt.prepareTexture("layer1", tex[1]);
        event.getModelRegistry().func_82595_a(RenderUtils.getSimpleModelLocation(this), dpt.bake().take());
    }
}
