// Example host (not part of the mod): loads RTech through the stand-in Loader on the client side, then plays a little.
package host;

import fr.tellavel.rtech.RTech;
import fr.tellavel.rtech.Registry;
import fr.tellavel.rtech.block.RSubstanceBlock;
import fr.tellavel.rtech.compat.jei.RJEIPlugin;
import fr.tellavel.rtech.config.RConfig;
import fr.tellavel.rtech.inventory.RTank;
import fr.tellavel.rtech.machine.RMachineTE;
import fr.tellavel.rtech.proxy.ClientProxy;
import fr.tellavel.rtech.proxy.CommonProxy;
import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;

import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.JeiRuntime;
import mezz.jei.api.recipe.IRecipeCategory;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.Container;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.energy.CapabilityEnergy;
import net.minecraftforge.energy.IEnergyStorage;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.items.CapabilityItemHandler;

/**
 * Walks the loaded mod through one client-side session from main: registry and JEI counts, world
 * generation on a filled chunk, one electrolyzer run, then opening and drawing its GUI. The
 * helpers below are public so each step can be reused on its own.
 */
public class ExampleHost {

    public static void main(String[] args) {
        // boot must come first, because every later line reads registries, recipe maps or the
        // RTech instance that loading fills in.
        boot();

        System.out.println("== Registries");
        System.out.println("items: " + Registry.ITEMS.getAll().size() + ", blocks: " + Registry.BLOCKS.getAll().size()
                + ", fluids: " + Registry.FLUIDS.getAll().size());
        System.out.println("crafting recipes: " + ForgeRegistries.RECIPES.getValuesCollection().size()
                + ", furnace recipes: " + FurnaceRecipes.func_77602_a().func_77599_b().size()
                + ", electrolyzer recipes: " + RecipeMap.ELECTROLYZER.getRecipes().getAll().size());

        System.out.println("== JEI");
        // Loading RJEIPlugin fills the categories listed below. Each RCategory reports its uid as
        // "rtech:" plus the machine name, such as "rtech:electrolyzer".
        JeiRuntime.load(RJEIPlugin.class);
        for (IRecipeCategory<?> category : JeiRuntime.getCategories()) {
            System.out.println(category.getUid() + " \"" + category.getTitle() + "\": " + JeiRuntime.getRecipes(category.getUid()).size()
                    + " recipe(s), " + JeiRuntime.getCatalysts(category.getUid()).size() + " catalyst(s)");
        }

        System.out.println("== World generation (chunk 0,0 of stone)");
        World world = new World(false, 0);
        // fill covers only x and z 0 to 15 and y 1 to 127. Generation at chunk 0,0 therefore works
        // on a solid body, while y 0 and everything from 128 up stays as the new world left it.
        fill(world, Blocks.field_150348_b.func_176223_P());
        // countOres then scans a wider area than this chunk, so blocks placed next to it are
        // counted too.
        GameRegistry.generateWorld(0, 0, world, null, null);
        System.out.println("ores: " + countOres(world));

        System.out.println("== Electrolyzer tier 1");
        // y 200 lies above the filled region, so the machine never replaces a generated block.
        BlockPos pos = new BlockPos(8, 200, 8);
        RMachineTE tile = place(world, pos);
        // The UP face goes through the automation path, which accepts items only into slots whose
        // data marks them as input.
        tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, EnumFacing.UP)
            .insertItem(0, SubstanceBlock.ORE.getItemStack(Substance.BAUXITE), false);
        tile.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, EnumFacing.UP)
            .fill(new FluidStack(FluidRegistry.WATER, 1000), true);
        IEnergyStorage energy = tile.getCapability(CapabilityEnergy.ENERGY, EnumFacing.UP);
        // Offers 500 at a time until a call accepts nothing. The loop ends only when the storage
        // stops accepting, so it relies on the energy handler having a limit.
        while (energy.receiveEnergy(500, false) > 0) {
        }
        // The do-while always runs at least one tick. It stops after 400 ticks, or as soon as slot
        // 1 no longer reports func_190926_b, whichever comes first; ticks then holds how many ran.
        int ticks = 0;
        do {
            world.func_72939_s();
            ticks++;
        } while (ticks < 400 && tile.getItemsHandler().getStackInSlot(1).func_190926_b());
        System.out.println("after " + ticks + " ticks: " + describe(tile));

        System.out.println("== GUI");
        // A second world, with its own tile at the same position, plays the client. The screen
        // reads clientTile, while the server container reads tile.
        World clientWorld = new World(true, 0);
        RMachineTE clientTile = place(clientWorld, pos);
        EntityPlayerMP player = new EntityPlayerMP(world);
        EntityPlayerSP clientPlayer = new EntityPlayerSP(clientWorld);
        Minecraft.func_71410_x().field_71439_g = clientPlayer;
        IBlockState state = world.func_180495_p(pos);
        // Activates the block in the server world. RMachineBlock answers by calling openGui with
        // id 0 on the server player, which sets up the container read below.
        state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
        // Id 0 matches the id RMachineBlock uses, so both sides open the same GUI.
        clientPlayer.openGui(RTech.instance, 0, clientWorld, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
        Container container = player.field_71070_bA;
        GuiContainer screen = (GuiContainer) Minecraft.func_71410_x().field_71462_r;
        System.out.println("server container: " + container.getClass().getSimpleName() + " with " + container.field_75151_b.size()
                + " slots; client screen: " + screen.getClass().getSimpleName() + " of " + clientTile.getMachine().getName());
        container.func_75142_b();
        // Clearing the log first leaves only the calls of the single draw below to print.
        Gui.DRAW_LOG.clear();
        // The mouse sits 140 right and 44 down from the screen's corner. That is 5 and 6 pixels
        // past the point (135, 38) where the electrolyzer declares its energy element.
        screen.func_73863_a(screen.getGuiLeft() + 140, screen.getGuiTop() + 44, 0F);
        Gui.DRAW_LOG.forEach(line -> System.out.println("  drew " + line));
    }

    /** Loads the mod as the host does: client side, with JEI and CraftTweaker beside it. */
    public static void boot() {
        Loader.load(Side.CLIENT, RTech.class, Arrays.asList("jei", "crafttweaker"),
                Registry.class, CommonProxy.class, ClientProxy.class, RConfig.class);
    }

    /**
     * Sets 16 x 127 x 16 = 32512 positions to one state, leaving y 0 untouched.
     */
    public static void fill(World world, IBlockState state) {
        for (int x = 0; x < 16; x++)
            for (int y = 1; y < 128; y++)
                for (int z = 0; z < 16; z++)
                    world.func_175656_a(new BlockPos(x, y, z), state);
    }

    /**
     * Scans x and z from -16 to 31 and y from 0 to 255. That is a 48 x 48 area spanning chunk 0,0
     * and one chunk on each side, 589824 positions in all. The TreeMap keeps the names sorted.
     */
    public static Map<String, Integer> countOres(World world) {
        Map<String, Integer> ores = new TreeMap<>();
        for (int x = -16; x < 32; x++)
            for (int y = 0; y < 256; y++)
                for (int z = -16; z < 32; z++) {
                    Block block = world.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                    // RTech ore blocks count under their substance name. Any other block counts
                    // only when its registry path ends in "_ore", under its full registry name.
                    // Everything else maps to null and is skipped.
                    String name = block instanceof RSubstanceBlock ? ((RSubstanceBlock) block).getSubstance().getName()
                            : block.getRegistryName().func_110623_a().endsWith("_ore") ? block.getRegistryName().toString() : null;
                    if (name != null)
                        ores.merge(name, 1, Integer::sum);
                }
        return ores;
    }

    public static RMachineTE place(World world, BlockPos pos) {
        // The cast below depends on RMachineBlock always reporting a tile entity, which it builds
        // in createTileEntity.
        world.func_175656_a(pos, Registry.getBlock("electrolyzer_tier_1").func_176223_P());
        return (RMachineTE) world.func_175625_s(pos);
    }

    public static String describe(RMachineTE tile) {
        // Builds a single line: state and stored energy, then each item slot's count and item
        // registry name, then each tank's amount in mB and fluid name, or "empty" when the tank
        // holds no fluid.
        StringBuilder text = new StringBuilder("state " + tile.getState() + ", energy " + tile.getEnergyHandler().getEnergyStored());
        for (int i = 0; i < tile.getItemsHandler().getSlots(); i++)
            text.append(", slot ").append(i).append(' ').append(tile.getItemsHandler().getStackInSlot(i).func_190916_E()).append(" x ")
                .append(tile.getItemsHandler().getStackInSlot(i).func_77973_b().getRegistryName());
        for (RTank tank : tile.getFluidsHandler().getTanks())
            text.append(", tank ").append(tank.getFluidAmount()).append(" mB ").append(tank.getFluid() == null ? "empty" : tank.getFluid().getFluid().getName());
        return text.toString();
    }
}
