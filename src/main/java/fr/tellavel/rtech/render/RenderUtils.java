/*
 * Static helpers for client rendering: they turn registered blocks and items into model locations,
 * fetch sprites and models, pack RGB ints into ARGB or ABGR, build translate-rotate-scale
 * matrices, and draw a nine-slice GUI background. The per-camera matrices for items and blocks are
 * built once when the class loads and are handed out from two maps. Any camera type missing from a
 * map gets an identity matrix instead. The two SIMPLE_ constants let every state of a block, and
 * every stack of a block's item, share one model location from getSimpleModelLocation.
 */
package fr.tellavel.rtech.render;

import fr.tellavel.rtech.utils.Size;

import java.util.EnumMap;
import java.util.Objects;
import java.util.function.Function;

import javax.vecmath.AxisAngle4f;
import javax.vecmath.Matrix4f;
import javax.vecmath.Vector3f;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.ItemMeshDefinition;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMapperBase;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.model.TRSRTransformation;

public class RenderUtils {

    /**
     * Every block gets its own mapper that points all of its states at one location: the block's
     * registry name with an empty variant.
     */
    public static final Function<Block, RStateMapper> SIMPLE_STATE_MAPPER = (block) -> new RStateMapper(getSimpleModelLocation(block));
    /**
     * Goes from the stack's item to the block that Block.func_149634_a gives for it, then to that
     * block's location, so the item shares the block's model rather than using an "inventory"
     * variant.
     */
    public static final ItemMeshDefinition SIMPLE_MESH_DEFINITION = (stack) -> getSimpleModelLocation(Block.func_149634_a(stack.func_77973_b()));

    /**
     * Filled once in the static block below. getItemTransform and getBlockTransform hand out the
     * stored matrices themselves, not copies, so a caller that changes one changes it for every
     * later call.
     */
    private static final EnumMap<ItemCameraTransforms.TransformType, Matrix4f> TRANSFORM_MAP_ITEM = new EnumMap<>(ItemCameraTransforms.TransformType.class);
    private static final EnumMap<ItemCameraTransforms.TransformType, Matrix4f> TRANSFORM_MAP_BLOCK = new EnumMap<>(ItemCameraTransforms.TransformType.class);
    /**
     * Six pure rotations built by getMat, with angles in radians. The first two turn about the X
     * axis and are marked DOWN and UP; the other four turn about the Y axis.
     */
    private static final Matrix4f[] FACING_TO_MATRIX = {
            getMat(new AxisAngle4f(new Vector3f(1F, 0F, 0F), 4.7124F)), //DOWN
            getMat(new AxisAngle4f(new Vector3f(1F, 0F, 0F), 1.5708F)), //UP
            getMat(new AxisAngle4f(new Vector3f(0F, 1F, 0F), 0F)),
            getMat(new AxisAngle4f(new Vector3f(0F, 1F, 0F), 3.1416F)),
            getMat(new AxisAngle4f(new Vector3f(0F, 1F, 0F), 1.5708F)),
            getMat(new AxisAngle4f(new Vector3f(0F, 1F, 0F), 4.7124F))
    };

    static {
        // Each entry is a translation in sixteenths of a block, rotations in degrees about X, Y
        // and Z, and a uniform scale. GROUND below, for example, becomes a lift of 2 / 16 = 0.125
        // at half size.
        TRANSFORM_MAP_ITEM.put(ItemCameraTransforms.TransformType.GUI, getTransform(0F, 0F, 0F, 0F, 0F, 0F, 1F).getMatrix());
        TRANSFORM_MAP_ITEM.put(ItemCameraTransforms.TransformType.GROUND, getTransform(0F, 2F, 0F, 0F, 0F, 0F, 0.5F).getMatrix());
        TRANSFORM_MAP_ITEM.put(ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, getTransform(1.13F, 3.2F, 1.13F, 0F, -90F, 25F, 0.68F).getMatrix());
        TRANSFORM_MAP_ITEM.put(ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, getTransform(0F, 3F, 1F, 0F, 0F, 0F, 0.55F).getMatrix());
        TRANSFORM_MAP_ITEM.put(ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND, getTransform(1.13F, 3.2F, 1.13F, 0F, 90F, -25F, 0.68F).getMatrix());
        TRANSFORM_MAP_ITEM.put(ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND, getTransform(0F, 4F, 0.5F, 0F, 90F, -55F, 0.85F).getMatrix());

        // Block models in the GUI are turned 30 degrees about X and 225 about Y and drawn at
        // 0.625. The hand entries below only rotate and shrink to 0.4.
        TRANSFORM_MAP_BLOCK.put(ItemCameraTransforms.TransformType.GUI, getTransform(0F, 0F, 0F, 30F, 225F, 0F, 0.625F).getMatrix());
        TRANSFORM_MAP_BLOCK.put(ItemCameraTransforms.TransformType.GROUND, getTransform(0F, 2F, 0F, 0F, 0F, 0F, 0.25F).getMatrix());
        TRANSFORM_MAP_BLOCK.put(ItemCameraTransforms.TransformType.FIRST_PERSON_RIGHT_HAND, getTransform(0F, 0F, 0F, 0F, 45F, 0F, 0.4F).getMatrix());
        TRANSFORM_MAP_BLOCK.put(ItemCameraTransforms.TransformType.THIRD_PERSON_RIGHT_HAND, getTransform(0F, 0F, 0F, 0F, 0F, 0F, 0.4F).getMatrix());
        TRANSFORM_MAP_BLOCK.put(ItemCameraTransforms.TransformType.FIRST_PERSON_LEFT_HAND, getTransform(0F, 0F, 0F, 0F, -45F, 0F, 0.4F).getMatrix());
        TRANSFORM_MAP_BLOCK.put(ItemCameraTransforms.TransformType.THIRD_PERSON_LEFT_HAND, getTransform(0F, 0F, 0F, 45F, 0F, 0F, 0.4F).getMatrix());
    }

    public static ModelResourceLocation getSimpleModelLocation(Block block) {
        // Unlike the Item overload, the registry lookup here is not checked for null.
        return new ModelResourceLocation(Block.field_149771_c.func_177774_c(block), "");
    }

    public static ModelResourceLocation getSimpleModelLocation(Item item) {
        // requireNonNull makes an unregistered item fail at once with a NullPointerException,
        // instead of building a location around null.
        return new ModelResourceLocation(Objects.requireNonNull(Item.field_150901_e.func_177774_c(item)), "inventory");
    }

    public static TextureMap getTextureMap() {
        return Minecraft.func_71410_x().func_147117_R();
    }

    public static TextureAtlasSprite getTexture(String name) {
        // Looks the sprite up by its full name in the texture map taken from the running Minecraft
        // instance.
        return getTextureMap().func_110572_b(name);
    }

    public static TextureAtlasSprite getTexture(ResourceLocation name) {
        // toString gives the "domain:path" form, which is then used as the sprite name.
        return getTexture(name.toString());
    }

    public static IModel load(String domain, String path) {
        return load(new ResourceLocation(domain, path));
    }

    public static IModel load(ResourceLocation loc) {
        // getModelOrMissing falls back to a placeholder model rather than throwing when the
        // location cannot be loaded.
        return ModelLoaderRegistry.getModelOrMissing(loc);
    }

    public static int convertRGB2ARGB(int alpha, int colour) {
        // Keeps the low three bytes of colour and puts alpha in the top byte; only alpha's low 8
        // bits survive the shift. Example: alpha 0x80 with colour 0x123456 gives 0x80123456.
        return (alpha << 24) | (((colour >> 16) & 0xFF) << 16) | (((colour >> 8) & 0xFF) << 8) | ((colour) & 0xFF);
    }

    public static int convertRGB2ARGB(int colour) {
        // Same as the overload above, with alpha fixed at 0xFF. Any top byte already in colour is
        // dropped, so 0x7F123456 gives 0xFF123456.
        return 0xFF000000 | (((colour >> 16) & 0xFF) << 16) | (((colour >> 8) & 0xFF) << 8) | ((colour) & 0xFF);
    }

    /**
     * ABGR = BGR + 0xFF00 0000
     * ABGR = ARGB, with red <--> blue.
     */
    public static int convertRGB2ABGR(int colour) {
        // Swaps the lowest and third bytes and leaves green in place: 0x123456 becomes 0xFF563412.
        return 0xFF000000 | (((colour & 0xFF)) << 16) | (((colour >> 8) & 0xFF) << 8) | ((colour >> 16) & 0xFF);
    }

    public static Matrix4f getItemTransform(ItemCameraTransforms.TransformType type) {
        Matrix4f mat = TRANSFORM_MAP_ITEM.get(type);
        // Camera types not set in the static block fall back to a new identity matrix on each
        // call.
        return mat != null ? mat : TRSRTransformation.identity().getMatrix();
    }

    public static Matrix4f getBlockTransform(ItemCameraTransforms.TransformType type) {
        Matrix4f mat = TRANSFORM_MAP_BLOCK.get(type);
        return mat != null ? mat : TRSRTransformation.identity().getMatrix();
    }

    public static TRSRTransformation getTransform(float tx, float ty, float tz, float ax, float ay, float az, float s) {
        // Translation is divided by 16, so callers pass sixteenths of a block (8 gives 0.5). The
        // rotation is built from degrees, and s scales all three axes equally.
        return new TRSRTransformation(
                new Vector3f(tx / 16.0F, ty / 16.0F, tz / 16.0F),
                TRSRTransformation.quatFromXYZDegrees(new Vector3f(ax, ay, az)),
                new Vector3f(s, s, s),
                null
        );
    }

    public static Matrix4f getMat(AxisAngle4f angle) {
        Matrix4f mat = new Matrix4f();
        // setRotation replaces only the rotation part and keeps the matrix's existing scale and
        // translation. Starting from identity therefore leaves a pure rotation with no offset.
        mat.setIdentity();
        mat.setRotation(angle);
        return mat;
    }

    public static void renderNinePatchTexture(GuiContainer parent, Size rectOffset, Size textureSize, ResourceLocation texture) {
        // The nine calls below take no texture argument, so texture is passed through
        // parent.field_146297_k first. Each call then gets a screen position, a texture offset, a
        // width and height, and the full textureSize.
        parent.field_146297_k.func_110434_K().func_110577_a(texture);
        // Corners copy rectOffset-sized blocks from the texture's corners to the GUI's corners.
        // The GUI width is field_146999_f and the height is field_147000_g. Example: with a width
        // of 176, offset 4 and texture width 256, the top-right corner goes to guiLeft + 172 and
        // reads from u = 252.
        GuiContainer.func_146110_a(parent.getGuiLeft(), parent.getGuiTop(), 0, 0, rectOffset.getSizeX(), rectOffset.getSizeY(), textureSize.getSizeX(), textureSize.getSizeY()); //Top Left
        GuiContainer.func_146110_a((parent.getGuiLeft() + parent.field_146999_f) - rectOffset.getSizeX(), parent.getGuiTop(), textureSize.getSizeX() - rectOffset.getSizeX(), 0, rectOffset.getSizeX(), rectOffset.getSizeY(), textureSize.getSizeX(), textureSize.getSizeY()); //Top Right
        GuiContainer.func_146110_a((parent.getGuiLeft() + parent.field_146999_f) - rectOffset.getSizeX(), (parent.getGuiTop() + parent.field_147000_g) - rectOffset.getSizeY(), textureSize.getSizeX() - rectOffset.getSizeX(), textureSize.getSizeY() - rectOffset.getSizeY(), rectOffset.getSizeX(), rectOffset.getSizeY(), textureSize.getSizeX(), textureSize.getSizeY()); //Bottom Right
        GuiContainer.func_146110_a(parent.getGuiLeft(), (parent.getGuiTop() + parent.field_147000_g) - rectOffset.getSizeY(), 0, textureSize.getSizeY() - rectOffset.getSizeY(), rectOffset.getSizeX(), rectOffset.getSizeY(), textureSize.getSizeX(), textureSize.getSizeY()); //Bottom Left
        // Edges and center span the GUI size less two borders (176 - 8 = 168 in the example). Only
        // one width and height is passed per call, so each middle area is taken from the texture,
        // starting at the border offset, at the same size it is drawn.
        GuiContainer.func_146110_a(parent.getGuiLeft() + rectOffset.getSizeX(), parent.getGuiTop(), rectOffset.getSizeX(), 0, parent.field_146999_f - (2 * rectOffset.getSizeX()), rectOffset.getSizeY(), textureSize.getSizeX(), textureSize.getSizeY()); //Top
        GuiContainer.func_146110_a((parent.getGuiLeft() + parent.field_146999_f) - rectOffset.getSizeX(), parent.getGuiTop() + rectOffset.getSizeY(), textureSize.getSizeX() - rectOffset.getSizeX(), rectOffset.getSizeY(), rectOffset.getSizeX(), parent.field_147000_g - (2 * rectOffset.getSizeY()), textureSize.getSizeX(), textureSize.getSizeY()); //Right
        GuiContainer.func_146110_a(parent.getGuiLeft() + rectOffset.getSizeX(), (parent.getGuiTop() + parent.field_147000_g) - rectOffset.getSizeY(), rectOffset.getSizeX(), textureSize.getSizeY() - rectOffset.getSizeY(), parent.field_146999_f - (2 * rectOffset.getSizeX()), rectOffset.getSizeY(), textureSize.getSizeX(), textureSize.getSizeY()); //Bottom
        GuiContainer.func_146110_a(parent.getGuiLeft(), parent.getGuiTop() + rectOffset.getSizeY(), 0, rectOffset.getSizeY(), rectOffset.getSizeX(), parent.field_147000_g - (2 * rectOffset.getSizeY()), textureSize.getSizeX(), textureSize.getSizeY()); //Left
        GuiContainer.func_146110_a(parent.getGuiLeft() + rectOffset.getSizeX(), parent.getGuiTop() + rectOffset.getSizeY(), rectOffset.getSizeX(), rectOffset.getSizeY(), parent.field_146999_f - (2 * rectOffset.getSizeX()), parent.field_147000_g - (2 * rectOffset.getSizeY()), textureSize.getSizeX(), textureSize.getSizeY()); //Center
    }

    /**
     * Points every block state at the one location given at construction, whatever the state.
     */
    public static class RStateMapper extends StateMapperBase {

        private final ModelResourceLocation location;

        public RStateMapper(ModelResourceLocation location) {
            this.location = location;
        }

        @Override
        protected ModelResourceLocation func_178132_a(IBlockState iBlockState) {
            return location;
        }
    }
}
