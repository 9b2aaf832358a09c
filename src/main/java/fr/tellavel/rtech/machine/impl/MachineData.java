/*
 * Groups the widget descriptions of one machine screen: item slots, fluid slots, energy, progress
 * and an optional player inventory.
 */
package fr.tellavel.rtech.machine.impl;

import java.util.List;

import javax.annotation.Nullable;

public class MachineData {
    private final List<ItemSlotData> items;
    private final List<FluidSlotData> fluids;
    private final PlayerInventoryData playerInventory;
    private final EnergyData energy;
    private final ProgressData progress;

    /**
     * The lists are stored as passed, not copied, so the caller's later changes show through
     * getItems and getFluids. Only playerInventory is marked nullable.
     */
    public MachineData(@Nullable PlayerInventoryData playerInventory, List<ItemSlotData> items, List<FluidSlotData> fluids, EnergyData energy, ProgressData progress) {
        this.playerInventory = playerInventory;
        this.items = items;
        this.fluids = fluids;
        this.energy = energy;
        this.progress = progress;
    }

    @Nullable
    public PlayerInventoryData getPlayerInventory() {
        return playerInventory;
    }

    public List<ItemSlotData> getItems() {
        return items;
    }

    public List<FluidSlotData> getFluids() {
        return fluids;
    }

    public EnergyData getEnergy() {
        return energy;
    }

    public ProgressData getProgress() {
        return progress;
    }
}
