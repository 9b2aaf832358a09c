package fr.tellavel.rtech.machine;

import fr.tellavel.rtech.inventory.RSlot;
import fr.tellavel.rtech.machine.impl.FluidSlotData;
import fr.tellavel.rtech.machine.impl.PlayerInventoryData;
import fr.tellavel.rtech.net.NetManager;
import fr.tellavel.rtech.net.SUpdateMachineData;
import fr.tellavel.rtech.utils.Position;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IContainerListener;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

/**
 * Slot order is the player's 27 bag slots, then 9 hotbar slots, then the machine's item slots;
 * shift-click relies on the machine slots coming last.
 */
public class RMachineContainer extends Container {

    protected final RMachineTE tile;

    /**
     * Basic constructor to bind a player inventory with a tile entity inventory
     *
     * @param tile            The tile to bind
     * @param playerInventory The player inventory to bind
     */
    public RMachineContainer(IInventory playerInventory, RMachineTE tile) {
        this.tile = tile;
        this.createInventory(playerInventory);
    }

    /**
     * Creates a default inventory with the player inventory and the one of the tile
     */
    private void createInventory(IInventory playerInventory) {

        // Creates inventory slot
        final PlayerInventoryData data = this.tile.getMachine().getData().getPlayerInventory();
        // Player slots exist only when the machine data gives a player inventory position.
        if (this.tile.getMachine().getData().getPlayerInventory() != null) {

            // Main inventory
            PlayerInventoryData.forPlayerBagSlots((row, column) -> this.func_75146_a(new Slot(playerInventory, column + row * 9 + 9,
                    data.getPosition().getPosX() + column * 18 + 1, data.getPosition().getPosY() + row * 18 + 1)));

            // Hotbar
            final Position position = new Position(data.getPosition().getPosX() + 1, data.getPosition().getPosY() + 18 * 3 + 4 + 1);
            // The hotbar sits below three 18-pixel bag rows plus a 4-pixel gap, e.g. posY 10 puts
            // it at 10 + 54 + 4 + 1 = 69.
            PlayerInventoryData.forPlayerBarSlots(slot -> this.func_75146_a(new Slot(playerInventory, slot, position.getPosX() + slot * 18, position.getPosY())));
        }

        IItemHandler itemHandler = this.tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
        this.tile.machine.getData().getItems().forEach(itemData -> this.func_75146_a(new RSlot(itemHandler, itemData)));
    }

    /**
     * Verify if the inventory can interact with the specified player
     *
     * @param playerIn The player to test
     * @return If the player can interact with the inventory or not
     */
    @Override
    public boolean func_75145_c(EntityPlayer playerIn) {
        return this.tile.canInteractWith(playerIn);
    }

    /**
     * Moves a shift-clicked stack between the player's slots and the machine's ones, which come last
     *
     * @return A copy of the stack as it was, or an empty stack once nothing moves
     */
    @Override
    public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
        final Slot slot = this.field_75151_b.get(index);
        if (!slot.func_75216_d())
            return ItemStack.field_190927_a;

        final ItemStack stack = slot.func_75211_c();
        final ItemStack copy = stack.func_77946_l();
        // Machine slots start after all others, e.g. 36 player slots and 3 machine slots give 39
        // slots and a start of 36.
        final int machineStart = this.field_75151_b.size() - this.tile.getMachine().getData().getItems().size();
        // Player stacks fill machine slots forward; machine stacks fill player slots in reverse,
        // so the hotbar is tried before the bag.
        final boolean moved = index < machineStart ? this.func_75135_a(stack, machineStart, this.field_75151_b.size(), false)
                : this.func_75135_a(stack, 0, machineStart, true);
        // Returning an empty stack ends the shift-click loop once nothing could move.
        if (!moved)
            return ItemStack.field_190927_a;

        if (stack.func_190926_b())
            slot.func_75215_d(ItemStack.field_190927_a);
        else
            slot.func_75218_e();
        return copy;
    }

    @Override
    public void func_75142_b() {
        super.func_75142_b();

        if (!this.tile.func_145831_w().field_72995_K) {
            for (IContainerListener listener : this.field_75149_d) {
                if (listener instanceof EntityPlayerMP) {
                    EntityPlayerMP player = (EntityPlayerMP) listener;
                    // A packet goes to each listening player on every call, whether or not the
                    // values changed.
                    SUpdateMachineData packet = new SUpdateMachineData(this.tile.getEnergyHandler().encode(),
                            this.tile.getFluidsHandler().encode(), this.tile.getEncodedProgression());
                    NetManager.sendTo(packet, player);
                }
            }
        }
    }

    /**
     * Tank data is matched to fluid slots by index, so it needs at least as many entries as the
     * machine has fluid slots.
     */
    public void syncData(SUpdateMachineData data) {
        this.tile.getMachine().getData().getEnergy().setClientData(data.getEnergyData());
        this.tile.getMachine().getData().getProgress().setClientData(data.getProgressData());
        final List<FluidSlotData> fluids = this.tile.getMachine().getData().getFluids();
        for (int i = 0; i < fluids.size(); i++) {
            fluids.get(i).setClientData(data.getTankData().get(i));
        }
    }
}
