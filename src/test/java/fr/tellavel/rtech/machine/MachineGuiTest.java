/*
 * Drives the machine's container and screen on fake server and client worlds. It opens them by a
 * right click and by openGui, then checks the slot layout and what slots accept, and shift-click
 * moves between player and machine. It checks what the screen draws from data synced halfway
 * through a recipe, and the sync packet's round trip through bytes. Drawing is checked through the
 * strings recorded in Gui.DRAW_LOG.
 */
package fr.tellavel.rtech.machine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import fr.tellavel.rtech.RTech;
import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.TestMod;
import fr.tellavel.rtech.inventory.REnergyHandler;
import fr.tellavel.rtech.inventory.RProgressHandler;
import fr.tellavel.rtech.inventory.RSlot;
import fr.tellavel.rtech.inventory.RTank;
import fr.tellavel.rtech.net.SUpdateMachineData;

import host.ExampleHost;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class MachineGuiTest {
    /**
     * Each test makes new worlds, so every test reuses this one position.
     */
    private static final BlockPos POS = new BlockPos(3, 70, 3);

    @BeforeAll
    static void boot() {
        TestMod.boot();
    }

    /**
     * Clears the log, draws one frame with the mouse given relative to the GUI's top-left corner,
     * and returns a copy so later draws leave it unchanged.
     */
    private static List<String> draw(RMachineScreen screen, int mouseX, int mouseY) {
        Gui.DRAW_LOG.clear();
        screen.func_73863_a(screen.getGuiLeft() + mouseX, screen.getGuiTop() + mouseY, 0F);
        return new ArrayList<>(Gui.DRAW_LOG);
    }

    @Test
    void aRightClickOpensTheContainerOnTheServerAndTheScreenOnTheClient() {
        World world = new World(false, 0);
        RMachineTE tile = ExampleHost.place(world, POS);
        EntityPlayerMP player = new EntityPlayerMP(world);
        // Activating the block as the server player must open the machine's container on that
        // player.
        assertTrue(world.func_180495_p(POS).func_177230_c().func_180639_a(world, POS, world.func_180495_p(POS), player,
                EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
        Container container = player.field_71070_bA;
        assertTrue(container instanceof RMachineContainer);
        // 38 slots: 27 player inventory at 0, 9 hotbar from 27, then the machine's input at 36 and
        // output at 37.
        assertEquals(38, container.field_75151_b.size());
        Slot bag = container.field_75151_b.get(0);
        Slot hotbar = container.field_75151_b.get(27);
        Slot input = container.field_75151_b.get(36);
        Slot output = container.field_75151_b.get(37);
        assertEquals(Arrays.asList(8, 84, 8, 142, 54, 26, 106, 26), Arrays.asList(bag.field_75223_e, bag.field_75221_f,
                hotbar.field_75223_e, hotbar.field_75221_f, input.field_75223_e, input.field_75221_f, output.field_75223_e, output.field_75221_f));
        assertTrue(input instanceof RSlot && output instanceof RSlot);

        ItemStack ore = Registry.getItemStack("bauxite_ore", 4);
        assertFalse(output.func_75214_a(ore));
        assertTrue(input.func_75214_a(ore));
        // Taking 3 through the input slot works even though automation may not extract from slot
        // 0, and it leaves 1 of the 4 in the handler.
        tile.getItemsHandler().insertItem(0, ore, false);
        assertTrue(input.func_82869_a(player));
        assertEquals(3, input.func_75209_a(3).func_190916_E());
        assertEquals(1, tile.getItemsHandler().getStackInSlot(0).func_190916_E());

        // A separate client world with its own machine: opening the GUI there must set both the
        // current screen and the client player's container.
        World clientWorld = new World(true, 0);
        ExampleHost.place(clientWorld, POS);
        EntityPlayerSP clientPlayer = new EntityPlayerSP(clientWorld);
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        clientPlayer.openGui(RTech.instance, 0, clientWorld, POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p());
        assertTrue(Minecraft.func_71410_x().field_71462_r instanceof RMachineScreen);
        assertTrue(clientPlayer.field_71070_bA instanceof RMachineContainer);
    }

    @Test
    void aShiftClickMovesTheStackBetweenThePlayerAndTheMachineThenStops() {
        World world = new World(false, 0);
        RMachineTE tile = ExampleHost.place(world, POS);
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.openGui(RTech.instance, 0, world, POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p());
        Container container = player.field_71070_bA;
        // Five ore go into inventory slot 0, which is container slot 27 in the hotbar.
        player.field_71071_by.func_70299_a(0, Registry.getItemStack("bauxite_ore", 5));

        // Hotbar slot 0 into the machine's input, then the game's loop asks again and gets nothing
        assertEquals(5, container.func_82846_b(player, 27).func_190916_E());
        assertTrue(container.func_82846_b(player, 27).func_190926_b());
        assertEquals(5, tile.getItemsHandler().getStackInSlot(0).func_190916_E());

        // The output back into the player's slots, last hotbar slot first
        tile.getItemsHandler().putItem(1, Registry.getItemStack("gallium_dust", 2), false);
        // putItem is used because insertItem refuses output slot 1.
        assertEquals(2, container.func_82846_b(player, 37).func_190916_E());
        assertTrue(tile.getItemsHandler().getStackInSlot(1).func_190926_b());
        assertEquals(2, player.field_71071_by.func_70301_a(8).func_190916_E());
    }

    @Test
    void theScreenDrawsWhatTheServerSyncsHalfWayThroughARecipe() {
        World world = new World(false, 0);
        RMachineTE tile = ExampleHost.place(world, POS);
        EntityPlayerMP player = new EntityPlayerMP(world);
        player.openGui(RTech.instance, 0, world, POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p());
        World clientWorld = new World(true, 0);
        ExampleHost.place(clientWorld, POS);
        EntityPlayerSP clientPlayer = new EntityPlayerSP(clientWorld);
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        clientPlayer.openGui(RTech.instance, 0, clientWorld, POS.func_177958_n(), POS.func_177956_o(), POS.func_177952_p());
        RMachineScreen screen = (RMachineScreen) Minecraft.func_71410_x().field_71462_r;

        // One ore, 4200 mB of water and 5000 energy, then 100 of the recipe's 200 ticks. The
        // container is asked to send its data before the screen draws.
        tile.getItemsHandler().insertItem(0, Registry.getItemStack("bauxite_ore"), false);
        tile.getFluidsHandler().fill(new FluidStack(FluidRegistry.WATER, 4200), true);
        tile.getEnergyHandler().setEnergy(5000);
        for (int i = 0; i < 100; i++)
            world.func_72939_s();
        player.field_71070_bA.func_75142_b();

        // The mouse at (140, 44) is over the energy bar, as the energy tooltip asserted below
        // shows.
        List<String> drawn = draw(screen, 140, 44);
        assertTrue(drawn.contains("texture rtech:textures/interfaces/elements/background.png"));
        assertTrue(drawn.contains("texture rtech:textures/interfaces/elements/slot_item_input.png"));
        assertTrue(drawn.contains("string Electrolyzer 52 6"));
        assertTrue(drawn.contains("string Inventory 8 72"));
        int left = screen.getGuiLeft();
        int top = screen.getGuiTop();
        // Progress 100 of 200: half of the 22 pixel arrow
        assertTrue(drawn.contains("rect " + (left + 77) + " " + (top + 37) + " 22 16 11 16 44 16"), drawn.toString());
        // 4000 mB of the 8000 mB input tank: half of the 18 pixel slot
        assertTrue(drawn.contains("rect " + (left + 53) + " " + (top + 56) + " 18 9 18 9 36 18"), drawn.toString());
        // 3700 is 5000 minus 13 per tick over 100 ticks, the same cost MachineTest sees.
        assertTrue(drawn.contains("tooltip Energy: 3700 / 5000 RF " + (left + 140) + " " + (top + 44)), drawn.toString());
        // With the mouse at (60, 50) over the input tank, the tooltip shows buckets: 4000 mB of
        // 8000 as 4.0B of 8.0B.
        assertTrue(draw(screen, 60, 50).contains("tooltip Water: 4.0B / 8.0B " + (left + 60) + " " + (top + 50)));
    }

    @Test
    void theSyncPacketKeepsItsDataThroughItsBytes() {
        // The packet is written into a fresh buffer and read back by an empty packet, which must
        // get the same energy, both tanks in order and the progress.
        SUpdateMachineData sent = new SUpdateMachineData(new REnergyHandler.EnergyClientData(1200, 5000),
                Arrays.asList(new RTank.TankClientData("water", 300, 8000), new RTank.TankClientData("Empty", 0, 8000)),
                new RProgressHandler.ProgressClientData(40, 200));
        ByteBuf buf = Unpooled.buffer();
        sent.toBytes(buf);
        SUpdateMachineData received = new SUpdateMachineData();
        received.fromBytes(buf);
        assertEquals(1200, received.getEnergyData().getAmount());
        assertEquals(5000, received.getEnergyData().getCapacity());
        assertEquals(40, received.getProgressData().getActual());
        assertEquals(200, received.getProgressData().getMax());
        assertEquals(2, received.getTankData().size());
        RTank.TankClientData tank = (RTank.TankClientData) received.getTankData().get(0);
        assertEquals("water", tank.getFluidName());
        assertEquals(300, tank.getAmount());
        assertEquals(8000, tank.getCapacity());
        assertSame(0, ((RTank.TankClientData) received.getTankData().get(1)).getAmount());
    }
}
