/*
 * Item form of a machine for one tier. Its display name joins the machine's name and the tier's
 * name. Its model is a block-machine template baked from the machine's three textures, and layer 0
 * is tinted with the tier color for both the block and the item. onModelRegister maps every stack
 * to one model location, and onModelBake then places the baked model at that same location.
 */
package fr.tellavel.rtech.machine;

import com.google.common.base.Preconditions;

import fr.tellavel.rtech.block.RItemBlock;
import fr.tellavel.rtech.render.Bakery;
import fr.tellavel.rtech.render.IModelOverride;
import fr.tellavel.rtech.render.RenderUtils;
import fr.tellavel.rtech.tier.Tier;
import fr.tellavel.rtech.utils.Utils;

import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.ModelBakery;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.client.event.ModelBakeEvent;
import net.minecraftforge.client.model.ModelLoader;

public class RMachineItemBlock extends RItemBlock implements IModelOverride, IBlockColor, IItemColor {

    protected RMachine machine;
    protected Tier tier;

    public RMachineItemBlock(Block block, RMachine machine, Tier tier) {
        super(block);
        this.machine = machine;
        this.tier = tier;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // The two names are joined with a single space, machine name first.
        return this.machine.getDisplayName().concat(" ").concat(this.tier.getDisplayName());
    }

    @Override
    public void addTextures(Set<ResourceLocation> textures) {
        // Adds the machine's textures to the set being gathered, so they are available when the
        // model is baked.
        textures.addAll(this.machine.getTextures());
    }

    @Override
    public void onModelRegister() {
        ModelResourceLocation location = RenderUtils.getSimpleModelLocation(this);
        ModelBakery.registerItemVariants(this, location);
        // Every stack resolves to the same location, whatever its metadata or NBT.
        ModelLoader.setCustomMeshDefinition(this, stack -> location);
    }

    @Override
    public void onModelBake(ModelBakeEvent event) {
        // The array follows the iteration order of getTextures(): the first texture goes to
        // layer0, the second to side and the third to north.
        ResourceLocation[] textures = this.machine.getTextures().toArray(new ResourceLocation[0]);
        // Any count other than three throws IllegalArgumentException before anything is baked.
        Preconditions.checkArgument(textures.length == 3, "This kind of item use exactly 3 textures!");

        // Uses the same location that onModelRegister gave to every stack, so the item renders
        // with this baked model.
        event.getModelRegistry().func_82595_a(RenderUtils.getSimpleModelLocation(this),
                Bakery.INSTANCE.getBlockDepartment().template(Bakery.ModelType.BLOCK_MACHINE).prepareTexture("layer0", textures[0])
                        .prepareTexture("side", textures[1])
                        .prepareTexture("north", textures[2])
                        .bake().take());
    }

    @Override
    public int func_186720_a(IBlockState state, @Nullable IBlockAccess worldIn, @Nullable BlockPos pos, int layer) {
        // Only tint layer 0 gets the tier color. Other layers get white, which leaves their
        // texture colors unchanged.
        return layer == 0 ? this.tier.getColor() : 0xFFFFFF;
    }

    @Override
    public int func_186726_a(ItemStack stack, int layer) {
        return layer == 0 ? this.tier.getColor() : 0xFFFFFF;
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
        // This line goes after whatever lines the parent class added.
        tooltip.add(Utils.localise("tooltip.rtech.not_yet_implemented"));
    }
}
