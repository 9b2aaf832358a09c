/*
 * Collects a machine description from script calls and registers the finished machine. Each fluent
 * method records slot, energy, progress or inventory data, and most also add a matching widget to
 * the shared screen builder. build() merges the output slots into the input lists, wraps
 * everything in a MachineData, creates the RMachine and stores it in RMachine.REGISTRY under its
 * name. Call order matters: slot indices come from the counts at the moment of each call, and
 * labelMachineName reads the screen width when it is called, so size() must come before it to take
 * effect.
 */
package fr.tellavel.rtech.machine;

import com.google.common.collect.ImmutableList;

import crafttweaker.annotations.ZenRegister;

import fr.tellavel.rtech.machine.gui.AWidget;
import fr.tellavel.rtech.machine.gui.Background;
import fr.tellavel.rtech.machine.gui.CenteredText;
import fr.tellavel.rtech.machine.gui.EnergyBar;
import fr.tellavel.rtech.machine.gui.FluidSlot;
import fr.tellavel.rtech.machine.gui.ItemSlot;
import fr.tellavel.rtech.machine.gui.PlayerInventory;
import fr.tellavel.rtech.machine.gui.ProgressBar;
import fr.tellavel.rtech.machine.gui.RScreen;
import fr.tellavel.rtech.machine.gui.Text;
import fr.tellavel.rtech.machine.impl.EFlow;
import fr.tellavel.rtech.machine.impl.EnergyData;
import fr.tellavel.rtech.machine.impl.FluidSlotData;
import fr.tellavel.rtech.machine.impl.ItemSlotData;
import fr.tellavel.rtech.machine.impl.MachineData;
import fr.tellavel.rtech.machine.impl.PlayerInventoryData;
import fr.tellavel.rtech.machine.impl.ProgressData;
import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.utils.Position;
import fr.tellavel.rtech.utils.Size;

import java.util.LinkedList;
import java.util.List;

import stanhebben.zenscript.annotations.ZenClass;
import stanhebben.zenscript.annotations.ZenMethod;

@ZenRegister
@ZenClass("mods.rtech.machine.Builder")
public class RMachineBuilder {

    public String name;
    public RecipeMap map;

    /**
     * Widgets are added in the order the builder methods run, and the constructor puts Background
     * first.
     */
    public RScreen.Builder builder = new RScreen.Builder();
    /**
     * Output slots are appended after the inputs in build(), so the combined list holds all inputs
     * first and then all outputs.
     */
    public List<ItemSlotData> itemInputs = new LinkedList<>();
    public List<FluidSlotData> fluidInputs = new LinkedList<>();
    public List<ItemSlotData> itemOutputs = new LinkedList<>();
    public List<FluidSlotData> fluidOutputs = new LinkedList<>();
    /**
     * If energy() is never called, this default is passed to MachineData but no EnergyBar widget
     * is added.
     */
    public EnergyData energy = new EnergyData(5000, 500, new Position(153, 95), new Size(14, 14));
    public ProgressData progress = new ProgressData(new Position(80, 47), new Size(22, 16));
    public PlayerInventoryData playerInventory = new PlayerInventoryData(new Position(7, 83));
    private AWidget leftWidget;
    private AWidget rightWidget;
    private AWidget topWidget;
    private AWidget bottomWidget;

    public RMachineBuilder(String name, RecipeMap map) {
        this.name = name;
        this.map = map;
        // Background is added here, so it always comes before every widget added by later calls.
        this.builder.addWidget(new Background());
    }

    @ZenMethod
    public static RMachineBuilder build(String name, RecipeMap map) {
        return new RMachineBuilder(name, map);
    }

    @ZenMethod
    public RMachineBuilder itemIn(int posX, int posY) {
        // Item inputs and outputs share one index sequence. For example, two itemIn calls get
        // indices 0 and 1, and a following itemOut gets index 2.
        ItemSlotData data = new ItemSlotData(itemInputs.size() + itemOutputs.size(), EFlow.INPUT, new Position(posX, posY), new Size(18, 18));
        this.builder.addWidget(new ItemSlot(data));
        this.itemInputs.add(data);
        return this;
    }

    @ZenMethod
    public RMachineBuilder fluidIn(int posX, int posY, int capacity) {
        // Fluid indices are counted separately from item indices, so the first fluid slot gets
        // index 0 even if item slots already exist.
        FluidSlotData data = new FluidSlotData(fluidInputs.size() + fluidOutputs.size(), EFlow.INPUT, capacity, new Position(posX, posY), new Size(18, 18));
        this.builder.addWidget(new FluidSlot(data));
        this.fluidInputs.add(data);
        return this;
    }

    @ZenMethod
    public RMachineBuilder itemOut(int posX, int posY) {
        ItemSlotData data = new ItemSlotData(itemInputs.size() + itemOutputs.size(), EFlow.OUTPUT, new Position(posX, posY), new Size(18, 18));
        this.builder.addWidget(new ItemSlot(data));
        this.itemOutputs.add(data);
        return this;
    }

    @ZenMethod
    public RMachineBuilder fluidOut(int posX, int posY, int capacity) {
        FluidSlotData data = new FluidSlotData(fluidInputs.size() + fluidOutputs.size(), EFlow.OUTPUT, capacity, new Position(posX, posY), new Size(18, 18));
        this.builder.addWidget(new FluidSlot(data));
        this.fluidOutputs.add(data);
        return this;
    }

    @ZenMethod
    public RMachineBuilder energy(int posX, int posY, int capacity, int transfert) {
        // This replaces the stored data, but any EnergyBar added by an earlier call stays in the
        // widget list, still bound to the old data.
        this.energy = new EnergyData(capacity, transfert, new Position(posX, posY), new Size(14, 14));
        this.builder.addWidget(new EnergyBar(this.energy));
        return this;
    }

    @ZenMethod
    public RMachineBuilder playerInventory(int posX, int posY) {
        // No widget is added here; build() adds the PlayerInventory widget from whatever value
        // this field holds at that time.
        this.playerInventory = new PlayerInventoryData(new Position(posX, posY));
        return this;
    }

    @ZenMethod
    public RMachineBuilder noPlayerInventory() {
        // A null value makes build() skip the inventory widget and pass null into MachineData.
        this.playerInventory = null;
        return this;
    }

    @ZenMethod
    public RMachineBuilder labelInventory(int posX, int posY) {
        this.builder.addWidget(new Text(() -> "container.inventory", posX, posY));
        return this;
    }

    /**
     * Draw the machine name
     *
     * @param posY machine name posY
     * @return the current builder
     */
    @ZenMethod
    public RMachineBuilder labelMachineName(int posY) {
        // For example, a machine named crusher shows "machine.rtech.crusher.name". The width used
        // for centering is read now, so a later size() call does not move the text.
        this.builder.addWidget(new CenteredText(() -> String.join(".", "machine", "rtech", name, "name"), this.builder.size.getSizeX(), posY));
        return this;
    }

    @ZenMethod
    public RMachineBuilder size(int sizeX, int sizeY) {
        this.builder.size(sizeX, sizeY);
        return this;
    }

    @ZenMethod
    public RMachineBuilder progress(int posX, int posY) {
        // This works like energy(): repeated calls leave the earlier ProgressBar widgets in place.
        this.progress = new ProgressData(new Position(posX, posY), new Size(22, 16));
        this.builder.addWidget(new ProgressBar(this.progress));
        return this;
    }


    @ZenMethod
    public RMachine build() {

        // These lists are changed in place, so calling build() a second time on the same builder
        // appends the outputs again.
        this.itemInputs.addAll(itemOutputs);
        this.fluidInputs.addAll(fluidOutputs);

        if (this.playerInventory != null) {
            // This widget is added after every widget from the earlier calls.
            this.builder.addWidget(new PlayerInventory(this.playerInventory));
        }

        // ImmutableList.copyOf takes snapshots, so later changes to the builder's lists do not
        // reach this MachineData.
        MachineData data = new MachineData(this.playerInventory, ImmutableList.copyOf(this.itemInputs), ImmutableList.copyOf(this.fluidInputs), this.energy,
                this.progress);

        RMachine machine = new RMachine(this.name, this.map, this.builder.build(), data);
        // The machine is stored by name here as well as returned to the script.
        RMachine.REGISTRY.put(this.name, machine);
        return machine;
    }
}
