/*
 * Runs an electrolyzer tile on fake worlds. It checks the tile a placed block holds, what
 * automation may put in and take out, and the face lock read from NBT. It runs a full recipe tick
 * by tick, waits for energy, and checks refusal without inputs or output room and a zero-chance
 * output. It saves a recipe halfway through, then loads and finishes it. The helpers reach the
 * tile through its capabilities on the north face, as outside automation would.
 */
package fr.tellavel.rtech.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.TestMod;
import fr.tellavel.rtech.machine.impl.EMachineStates;
import fr.tellavel.rtech.tier.Tier;

import host.ExampleHost;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachineTest {
    private static final BlockPos POS = new BlockPos(1, 64, 1);

    @BeforeAll
    static void boot() {
        TestMod.boot();
    }

    private static RMachineTE electrolyzer(World world) {
        return ExampleHost.place(world, POS);
    }

    private static IItemHandler items(RMachineTE tile) {
        return tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.NORTH);
    }

    private static IFluidHandler fluids(RMachineTE tile) {
        return tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.NORTH);
    }

    /**
     * Feeds energy in chunks of at most 500 until the amount is used up or a call accepts nothing.
     * For example, 4500 takes nine calls of 500 if each is taken whole. received starts at -1 so
     * the first call always happens.
     */
    private static void charge(RMachineTE tile, int energy) {
        IEnergyStorage storage = tile.getCapability(CapabilityEnergy.ENERGY, EnumFacing.NORTH);
        for (int received = -1; energy > 0 && received != 0; energy -= received)
            received = storage.receiveEnergy(Math.min(500, energy), false);
    }

    private static RMachineTE loaded(World world, ItemStack item, int water, int energy) {
        RMachineTE tile = electrolyzer(world);
        items(tile).insertItem(0, item, false);
        fluids(tile).fill(new FluidStack(FluidRegistry.WATER, water), true);
        charge(tile, energy);
        return tile;
    }

    private static void tick(World world, int ticks) {
        for (int i = 0; i < ticks; i++)
            world.func_72939_s();
    }

    private static ItemStack bauxiteOre() {
        return Registry.getItemStack("bauxite_ore");
    }

    @Test
    void aPlacedMachineBlockHoldsItsTileOfThatMachineAndTier() {
        World world = new World(false, 0);
        world.func_175656_a(POS, Registry.getBlock("electrolyzer_tier_3").func_176223_P());
        RMachineTE tile = (RMachineTE) world.func_175625_s(POS);
        assertSame(RMachine.ELECTROLYZER, tile.getMachine());
        assertSame(Tier.THREE, tile.getTier());
        assertEquals(2, tile.getItemsHandler().getSlots());
        assertEquals(2, tile.getFluidsHandler().getTanks().size());
        assertEquals(5000, tile.getEnergyHandler().getMaxEnergyStored());
    }

    @Test
    void automationFillsInputsAndEmptiesOutputsOnly() {
        RMachineTE tile = electrolyzer(new World(false, 0));
        IItemHandler items = items(tile);
        ItemStack dust = Registry.getItemStack("iron_dust");
        // Slot 1 is an output, so insertItem hands back the one dust and slot 0 takes it.
        // Extracting from input slot 0 gives nothing. Dust placed in slot 1 by putItem can be
        // extracted.
        assertEquals(1, items.insertItem(1, dust, false).func_190916_E());
        assertTrue(items.insertItem(0, dust, false).func_190926_b());
        assertTrue(items.extractItem(0, 1, false).func_190926_b());
        tile.getItemsHandler().putItem(1, dust, false);
        assertEquals(1, items.extractItem(1, 1, false).func_190916_E());

        IFluidHandler fluids = fluids(tile);
        assertEquals(1000, fluids.fill(new FluidStack(FluidRegistry.WATER, 1000), true));
        assertEquals(1000, tile.getFluidsHandler().getTanks().get(0).getFluidAmount());
        // Fluids follow the same rule: the outside handler fills tank 0 but drains nothing from
        // it, while 300 of lava put straight into tank 1 drains in full.
        assertNull(fluids.drain(1000, true));
        tile.getFluidsHandler().getTanks().get(1).fill(new FluidStack(FluidRegistry.LAVA, 300), true);
        assertEquals(300, fluids.drain(1000, true).amount);

        // One call accepts 500 of the 800 offered; after 4500 more the store is at its 5000
        // capacity and accepts 0.
        assertEquals(500, tile.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP).receiveEnergy(800, false));
        charge(tile, 4500);
        assertEquals(0, tile.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP).receiveEnergy(100, false));

        // Writes the tile's NBT, sets the up entry of "FaceFlow" (indexed by face) and reads it
        // back. The up face then offers no item handler, while the down face still does.
        NBTTagCompound nbt = tile.func_189515_b(new NBTTagCompound());
        int[] faces = nbt.func_74759_k("FaceFlow");
        faces[EnumFacing.UP.func_176745_a()] = 3; // LOCK
        tile.func_145839_a(nbt);
        assertFalse(tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP));
        assertTrue(tile.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.DOWN));
    }

    @Test
    void theElectrolyzerRunsItsRecipe() {
        World world = new World(false, 0);
        // The first tick takes the ore and all 200 of the water at once and spends 13 energy;
        // nothing appears in the outputs yet.
        RMachineTE tile = loaded(world, bauxiteOre(), 200, 5000);
        tick(world, 1);
        assertTrue(tile.getItemsHandler().getStackInSlot(0).func_190926_b());
        assertEquals(0, tile.getFluidsHandler().getTanks().get(0).getFluidAmount());
        assertEquals(5000 - 13, tile.getEnergyHandler().getEnergyStored());
        assertEquals(EMachineStates.WORKING, tile.getState());
        assertTrue(world.blockUpdates > 0);

        // After 199 ticks the output is still empty. On tick 200, gallium dust and 200 aluminum
        // appear, and energy is down 13 times 200, so 2600.
        tick(world, 198);
        assertTrue(tile.getItemsHandler().getStackInSlot(1).func_190926_b());
        tick(world, 1);
        assertSame(Registry.getItem("gallium_dust"), tile.getItemsHandler().getStackInSlot(1).func_77973_b());
        assertEquals(200, tile.getFluidsHandler().getTanks().get(1).getFluidAmount());
        assertEquals("aluminum", tile.getFluidsHandler().getTanks().get(1).getFluid().getFluid().getName());
        assertEquals(5000 - 13 * 200, tile.getEnergyHandler().getEnergyStored());

        tick(world, 1);
        assertEquals(EMachineStates.IDLE, tile.getState());
    }

    @Test
    void withoutEnoughEnergyTheMachineWaitsUntilSomeComes() {
        World world = new World(false, 0);
        // 12 energy is one short of the 13 per tick, so the machine stays NOPOWER at progress 0
        // and spends nothing; once 500 more arrive it works and reaches 1.
        RMachineTE tile = loaded(world, bauxiteOre(), 200, 12);
        tick(world, 5);
        assertEquals(EMachineStates.NOPOWER, tile.getState());
        assertEquals(0, tile.getEncodedProgression().getActual());
        assertEquals(12, tile.getEnergyHandler().getEnergyStored());
        charge(tile, 500);
        tick(world, 1);
        assertEquals(EMachineStates.WORKING, tile.getState());
        assertEquals(1, tile.getEncodedProgression().getActual());
    }

    @Test
    void withoutInputsOrRoomForOutputsNothingStarts() {
        World world = new World(false, 0);
        // Iron dust matches no recipe, so the machine stays idle. In the second case, 64 gallium
        // dust in the output leaves no room, so the ore stays in slot 0.
        RMachineTE tile = loaded(world, Registry.getItemStack("iron_dust"), 200, 5000);
        tick(world, 1);
        assertEquals(EMachineStates.IDLE, tile.getState());

        world = new World(false, 0);
        tile = loaded(world, bauxiteOre(), 200, 5000);
        tile.getItemsHandler().putItem(1, Registry.getItemStack("gallium_dust", 64), false);
        tick(world, 1);
        assertEquals(EMachineStates.IDLE, tile.getState());
        assertEquals(1, tile.getItemsHandler().getStackInSlot(0).func_190916_E());
    }

    @Test
    void anOutputIsGivenOnlyAsOftenAsItsChance() {
        World world = new World(false, 0);
        // Three clay balls and no water run TestMod's "chance_test" recipe. Three runs of 2 ticks
        // fit in 6, using every ball and 20 energy each. The flint, at 0% chance, never shows.
        RMachineTE tile = loaded(world, new ItemStack(Items.field_151119_aD, 3), 0, 5000);
        tick(world, 6);
        assertTrue(tile.getItemsHandler().getStackInSlot(0).func_190926_b());
        assertTrue(tile.getItemsHandler().getStackInSlot(1).func_190926_b());
        assertEquals(5000 - 3 * 20, tile.getEnergyHandler().getEnergyStored());
    }

    @Test
    void aRecipeSavedHalfWayFinishesAfterLoading() {
        World world = new World(false, 0);
        // With 1000 water, 800 remains after the recipe takes its 200. Halfway through, the tile's
        // update packet shows WORKING to a client tile too. The saved NBT then reloads at 100 of
        // 200 with 1300 energy spent, and 100 more ticks finish the recipe.
        RMachineTE tile = loaded(world, bauxiteOre(), 1000, 5000);
        tick(world, 100);
        NBTTagCompound nbt = tile.func_189515_b(new NBTTagCompound());
        RMachineTE client = electrolyzer(new World(true, 0));
        client.onDataPacket(null, tile.func_189518_D_());
        assertEquals(EMachineStates.WORKING, client.getState());

        World loadedWorld = new World(false, 0);
        loadedWorld.func_175656_a(POS, Registry.getBlock("electrolyzer_tier_1").func_176223_P());
        RMachineTE loaded = (RMachineTE) TileEntity.func_190200_a(loadedWorld, nbt);
        loadedWorld.func_175690_a(POS, loaded);
        assertEquals(EMachineStates.WORKING, loaded.getState());
        assertEquals(100, loaded.getEncodedProgression().getActual());
        assertEquals(800, loaded.getFluidsHandler().getTanks().get(0).getFluidAmount());
        assertEquals(5000 - 1300, loaded.getEnergyHandler().getEnergyStored());
        tick(loadedWorld, 100);
        assertSame(Registry.getItem("gallium_dust"), loaded.getItemsHandler().getStackInSlot(1).func_77973_b());
        assertEquals(200, loaded.getFluidsHandler().getTanks().get(1).getFluidAmount());
    }
}
