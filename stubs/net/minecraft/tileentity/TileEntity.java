// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class TileEntity implements ICapabilityProvider {
    private static final RegistryNamespaced<ResourceLocation, Class<? extends TileEntity>> REGISTRY = new RegistryNamespaced<>();

    protected World field_145850_b;
    protected BlockPos field_174879_c = BlockPos.field_177992_a;
    protected boolean field_145846_f;

    public static void func_190560_a(String id, Class<? extends TileEntity> clazz) {
        REGISTRY.func_82595_a(new ResourceLocation(id), clazz);
    }

    @Nullable
    public static TileEntity func_190200_a(World worldIn, NBTTagCompound compound) {
        Class<? extends TileEntity> clazz = REGISTRY.func_82594_a(new ResourceLocation(compound.func_74779_i("id")));
        if (clazz == null)
            return null;
        try {
            TileEntity tile = clazz.newInstance();
            tile.func_145834_a(worldIn);
            tile.func_145839_a(compound);
            return tile;
        } catch (ReflectiveOperationException e) {
            // This stub throws on a failed instantiation, while the game logs a failed
            // instantiation or read and returns null.
            throw new IllegalStateException(e);
        }
    }

    public World func_145831_w() {
        return this.field_145850_b;
    }

    public void func_145834_a(World worldIn) {
        this.field_145850_b = worldIn;
    }

    public BlockPos func_174877_v() {
        return this.field_174879_c;
    }

    public void func_174878_a(BlockPos posIn) {
        // This stub keeps the given object, while the game stores an immutable copy of the
        // position.
        this.field_174879_c = posIn;
    }

    /**
     * Does nothing here, while the game marks the chunk as changed and updates comparator output.
     */
    public void func_70296_d() {
    }

    public boolean func_145837_r() {
        return this.field_145846_f;
    }

    public void func_145843_s() {
        this.field_145846_f = true;
    }

    public Block func_145838_q() {
        return this.field_145850_b.func_180495_p(this.field_174879_c).func_177230_c();
    }

    public void func_145839_a(NBTTagCompound compound) {
        // The game also reads Forge's custom tile data and the attached capabilities here.
        this.field_174879_c = new BlockPos(compound.func_74762_e("x"), compound.func_74762_e("y"), compound.func_74762_e("z"));
    }

    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        return this.writeInternal(compound);
    }

    private NBTTagCompound writeInternal(NBTTagCompound compound) {
        ResourceLocation id = REGISTRY.func_177774_c(this.getClass());
        if (id == null)
            throw new RuntimeException(this.getClass() + " is missing a mapping! This is a bug!");
        compound.func_74778_a("id", id.toString());
        compound.func_74768_a("x", this.field_174879_c.func_177958_n());
        compound.func_74768_a("y", this.field_174879_c.func_177956_o());
        compound.func_74768_a("z", this.field_174879_c.func_177952_p());
        return compound;
    }

    @Nullable
    public SPacketUpdateTileEntity func_189518_D_() {
        return null;
    }

    public NBTTagCompound func_189517_E_() {
        return this.writeInternal(new NBTTagCompound());
    }

    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
    }

    @Nullable
    public ITextComponent func_145748_c_() {
        return null;
    }

    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        return false;
    }

    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        return null;
    }
}
