/*
 * Bakes rtech template models into models for blocks and items. A department from
 * getBlockDepartment or getItemDepartment is set up with template and prepareTexture. bake then
 * loads the template, retextures it with the textures given so far and bakes it, and take wraps
 * the result in a WrappedBakedModel marked as block or item. Each getter returns a new department,
 * and INSTANCE holds no state of its own.
 */
package fr.tellavel.rtech.render;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.model.TRSRTransformation;

public class Bakery {

    public static final Bakery INSTANCE = new Bakery();

    public BlockDepartment getBlockDepartment() {
        return new BlockDepartment();
    }

    public ItemDepartment getItemDepartment() {
        return new ItemDepartment();
    }

    // Templates under assets/rtech/models/.
    public enum ModelType {
        BLOCK("block/simple"),
        BLOCK_TINTED("block/tinted"),
        BLOCK_TINTED_OVERLAY("block/tinted_overlay"),
        BLOCK_OVERLAY_TINTED("block/overlay_tinted"),
        BLOCK_MACHINE("block/machine"),
        ITEM("item/simple"),
        ITEM_OVERLAY("item/overlay"),
        ITEM_TOOL("item/tool");

        private final ResourceLocation location;

        ModelType(String path) {
            this.location = new ResourceLocation("rtech", path);
        }

        public ResourceLocation getLocation() {
            return location;
        }
    }

    /**
     * Self-typed, so template, prepareTexture and bake return the concrete department type for
     * chaining.
     */
    public static abstract class Department<T extends Department<T>> {
        private final boolean isItem;
        /**
         * Keeps insertion order; calling prepareTexture again with the same key replaces the
         * earlier location.
         */
        private final Map<String, String> textures = new LinkedHashMap<>();
        private ModelType type;
        private IBakedModel baked;

        protected Department(boolean isItem) {
            this.isItem = isItem;
        }

        @SuppressWarnings("unchecked")
        private T self() {
            return (T) this;
        }

        public T template(ModelType type) {
            this.type = type;
            return self();
        }

        public T prepareTexture(String key, ResourceLocation location) {
            textures.put(key, location.toString());
            return self();
        }

        /**
         * template must be called first: with no type set, type.getLocation() throws
         * NullPointerException. The retexture map is a copy of the textures as they stand at this
         * call.
         */
        public T bake() {
            baked = RenderUtils.load(type.getLocation())
                               .retexture(ImmutableMap.copyOf(textures))
                               .bake(TRSRTransformation.identity(), isItem ? DefaultVertexFormats.field_176599_b : DefaultVertexFormats.field_176600_a, RenderUtils::getTexture);
            return self();
        }

        /**
         * Each call makes a new wrapper around the last baked model; before bake it wraps null.
         */
        public IBakedModel take() {
            return new WrappedBakedModel(baked, isItem);
        }
    }

    public static class BlockDepartment extends Department<BlockDepartment> {
        public BlockDepartment() {
            super(false);
        }
    }

    public static class ItemDepartment extends Department<ItemDepartment> {
        public ItemDepartment() {
            super(true);
        }
    }
}
