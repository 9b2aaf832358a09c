package fr.tellavel.rtech.machine;

import fr.tellavel.rtech.inventory.REnergyHandler;
import fr.tellavel.rtech.inventory.RFluidStacksHandler;
import fr.tellavel.rtech.inventory.RItemStacksHandler;
import fr.tellavel.rtech.inventory.RProgressHandler;
import fr.tellavel.rtech.machine.impl.EMachineStates;
import fr.tellavel.rtech.machine.impl.FaceFlow;
import fr.tellavel.rtech.machine.processor.RecipeProcessor;
import fr.tellavel.rtech.tier.Tier;
import fr.tellavel.rtech.utils.IGuiProvider;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * Machine tile entity: its handlers are built from the machine data, recipes run on the server
 * only, and only the state travels in the update tag.
 */
public class RMachineTE extends TileEntity implements ITickable, IGuiProvider {

    protected final RecipeProcessor processor = new RecipeProcessor(this);
    protected final FaceFlow flowMap = new FaceFlow();
    protected RMachine machine;
    protected Tier tier;

    protected EMachineStates state = EMachineStates.NOPOWER;

    protected RItemStacksHandler itemsHandler;
    protected RFluidStacksHandler fluidsHandler;
    protected REnergyHandler energyHandler;

    // Default machine and tier, replaced when the NBT data is read
    public RMachineTE() {
        // A tile created empty starts as a tier-one electrolyzer until readFromNBT replaces both.
        this(RMachine.ELECTROLYZER, Tier.ONE);
    }

    public RMachineTE(RMachine machine, Tier tier) {
        this.construct(machine, tier);
    }

    /**
     * Builds fresh handlers from the machine data, dropping any stored energy, items or fluids.
     */
    private void construct(RMachine machine, Tier tier) {
        this.machine = machine;
        this.tier = tier;

        this.fluidsHandler = new RFluidStacksHandler(machine.getData().getFluids());
        // Set the tile entity object for each tank
        this.fluidsHandler.getTanks().forEach(tank -> tank.setTileEntity(this));

        this.energyHandler = new REnergyHandler(machine.getData().getEnergy().getCapacity(), machine.getData().getEnergy().getTransfert());
        // Any slot change marks the tile dirty so the chunk gets saved.
        this.itemsHandler = new RItemStacksHandler(machine.getData().getItems()) {
            @Override
            protected void onContentsChanged(int slot) {
                RMachineTE.this.func_70296_d();
            }
        };
    }

    // ----------------------------------------------------------
    // Utilities functions
    // ----------------------------------------------------------

    /**
     * Verify if the inventory can interact with the specified player
     *
     * @param playerIn The player to test
     * @return If the player can interact with the inventory or not
     */
    public boolean canInteractWith(EntityPlayer playerIn) {
        // If we are too far away from this tile entity you cannot use it
        return !this.func_145837_r() && playerIn.func_174818_b(this.field_174879_c.func_177963_a(0.5D, 0.5D, 0.5D)) <= 64D;
    }

    @Override
    public ITextComponent func_145748_c_() {
        return new TextComponentTranslation(this.func_145838_q().func_149732_F());
    }

    // ----------------------------------------------------------
    // Synchronization functions
    // ----------------------------------------------------------

    /**
     * Overridden in order to send the tile entity data to the client when renderer updates
     */
    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_() {
        // Update packet with type 1 carries the update tag, which the client reads in
        // onDataPacket.
        return new SPacketUpdateTileEntity(this.field_174879_c, 1, this.func_189517_E_());
    }

    /**
     * Overridden in order to get the client and server tile entity data when renderer updates
     */
    @Override
    public NBTTagCompound func_189517_E_() {
        NBTTagCompound nbtTagCompound = super.func_189517_E_();
        // Only the state travels in this tag; energy, fluids and progress reach open GUIs through
        // the container packet.
        nbtTagCompound.func_74768_a("State", this.state.ordinal());
        return nbtTagCompound;
    }

    /**
     * Overridden in order to get the tile entity data from the server on client side
     *
     * @param net    data
     * @param packet data
     */
    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
        int stateIndex = packet.func_148857_g().func_74762_e("State");
        // Applied on the client only and only on a change; a missing "State" reads as 0, the first
        // state.
        if (this.field_145850_b.field_72995_K && stateIndex != this.state.ordinal()) {
            // The ordinal must index EMachineStates in the same order on both sides; an
            // out-of-range value throws.
            this.state = EMachineStates.values()[stateIndex];
            // Re-renders just this block so its look follows the new state.
            this.field_145850_b.func_175704_b(this.field_174879_c, this.field_174879_c);
        }
    }

    // ----------------------------------------------------------
    // Game functions
    // ----------------------------------------------------------

    @Override
    public void func_73660_a() {
        // Recipes only advance on the server.
        if (!this.field_145850_b.field_72995_K) {
            this.processor.update();
        }
    }

    @Override
    public Container createContainer(EntityPlayer player) {
        return new RMachineContainer(player.field_71071_by, this);
    }

    @Override
    public GuiContainer createGui(EntityPlayer player) {
        return new RMachineScreen(this, createContainer(player));
    }

    @Override
    public void func_145839_a(NBTTagCompound compound) {
        super.func_145839_a(compound);
        // Missing keys keep the current machine and tier, by default those set by the no-arg
        // constructor.
        if (compound.func_74764_b("Machine")) {
            this.machine = RMachine.REGISTRY.get(compound.func_74779_i("Machine"));
        }
        if (compound.func_74764_b("Tier")) {
            // Tiers are saved as their int level and looked up by its string form, e.g. level 2 is
            // found under "2".
            this.tier = Tier.REGISTRY.get(String.valueOf(compound.func_74762_e("Tier")));
        }

        // Must run before the contents are restored, since it replaces every handler.
        this.construct(this.machine, this.tier);

        // Processor and face flow keys sit directly in the root compound, next to "Machine" and
        // "Tier", so their names must not clash.
        this.processor.deserializeNBT(compound);
        this.flowMap.deserializeNBT(compound);

        if (compound.func_74764_b("State")) {
            this.state = EMachineStates.values()[compound.func_74762_e("State")];
        }
        if (compound.func_74764_b("Energy")) {
            this.energyHandler.setEnergy(compound.func_74762_e("Energy"));
        }
        if (compound.func_74764_b("Items")) {
            this.itemsHandler.deserializeNBT(compound.func_74775_l("Items"));
        }
        if (compound.func_74764_b("Fluids")) {
            this.fluidsHandler.deserializeNBT(compound.func_74775_l("Fluids"));
        }
    }

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound compound) {
        super.func_189515_b(compound);

        compound.func_74768_a("Tier", this.tier.getLevel());
        compound.func_74778_a("Machine", this.machine.getName());

        compound.func_179237_a(this.processor.serializeNBT());
        compound.func_179237_a(this.flowMap.serializeNBT());

        // Saved as an ordinal, so reordering EMachineStates changes the state of saved machines.
        compound.func_74768_a("State", this.state.ordinal());
        compound.func_74768_a("Energy", this.energyHandler.getEnergyStored());
        compound.func_74782_a("Items", this.itemsHandler.serializeNBT());
        compound.func_74782_a("Fluids", this.fluidsHandler.serializeNBT());

        return compound;
    }

    // ----------------------------------------------------------
    // Classic getters and setters
    // ----------------------------------------------------------

    public EMachineStates getState() {
        return this.state;
    }

    /**
     * Sets the new state of the machine, like "NOPOWER".
     * Marks the tile as dirty and notifies a block update when the state changes
     *
     * @param newState The new desired state
     */
    public void setState(EMachineStates newState) {
        // Only a real change marks the tile dirty and sends a block update, which makes the server
        // push the update packet with the new state to watching clients.
        if (this.state != newState) {
            this.state = newState;
            this.func_70296_d();

            IBlockState blockState = this.field_145850_b.func_180495_p(this.field_174879_c);
            this.func_145831_w().func_184138_a(this.field_174879_c, blockState, blockState, 3);
        }
    }

    public RMachine getMachine() {
        return this.machine;
    }

    // ----------------------------------------------------------
    // Override capabilities
    // ----------------------------------------------------------

    /**
     * Tests if the TileEntity has a specified capability for the side passed
     * This method returns true if the capability is usable by the tile
     *
     * NOTE : This method must be side sensitive (can have varying results on server and client)
     *
     * @param capability The capability to check
     * @param facing     The Side to check from, null if passed internally
     * @return True if the TileEntity has the capability, otherwise false
     */
    @Override
    public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
        // Energy is offered on every side, null included, whenever the machine has capacity; face
        // flow does not restrict it.
        if (capability == CapabilityEnergy.ENERGY) {
            return this.machine.getData().getEnergy().getCapacity() > 0;
        }
        // Items and fluids are only offered on sides the face flow allows.
        if (this.flowMap.canConnect(facing)) {
            if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
                // A machine with no item slots reports false here rather than deferring to super.
                return this.machine.getData().getItems().size() > 0;
            } else if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) {
                return this.machine.getData().getFluids().size() > 0;
            }
        }
        return super.hasCapability(capability, facing);
    }

    /**
     * Calls the capability linked to the description in facing
     * This method returns the handler if the side accepts it
     *
     * NOTE : This method must be side sensitive (can have varying results on server and client)
     *
     * @param capability The Capability to get
     * @param facing     The Side to check from, null if passed internally
     * @return The Capability
     */
    @Override
    @Nullable
    public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
        // Returns the energy handler even when capacity is 0, although hasCapability then reports
        // false.
        if (capability == CapabilityEnergy.ENERGY) {
            return CapabilityEnergy.ENERGY.cast(this.energyHandler);
        }

        if (this.flowMap.canConnect(facing)) {
            if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY && this.flowMap.canConnect(facing)) {
                return CapabilityItemHandler.ITEM_HANDLER_CAPABILITY.cast(this.itemsHandler);
            } else if (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY && this.flowMap.canConnect(facing)) {
                return CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY.cast(this.fluidsHandler);
            }
        }

        return super.getCapability(capability, facing);
    }

    public RItemStacksHandler getItemsHandler() {
        return this.itemsHandler;
    }

    public RFluidStacksHandler getFluidsHandler() {
        return this.fluidsHandler;
    }

    public REnergyHandler getEnergyHandler() {
        return this.energyHandler;
    }

    public FaceFlow getFlowMap() {
        return this.flowMap;
    }

    public RProgressHandler.ProgressClientData getEncodedProgression() {
        // Current and max progress are packed together for the container packet.
        return new RProgressHandler.ProgressClientData(this.processor.getProgress(), this.processor.getMaxProgress());
    }

    public Tier getTier() {
        return this.tier;
    }
}
