/*
 * Builds the mod's items, blocks, fluids and tile entity, and hands them to Forge during the
 * registry events. The create helpers first collect content into the three static RRegistry
 * tables, setting an rtech registry name and an "rtech."-prefixed translation key. Each event
 * handler then closes its table and registers every entry with Forge. Machine item blocks are made
 * during block registration, so they land in ITEMS before the item event, which Forge fires after
 * the block event. The recipe handler adds ore-dictionary names first and then the table, furnace,
 * machine and process-tree recipes.
 */
package fr.tellavel.rtech;

import fr.tellavel.rtech.block.ROreBlock;
import fr.tellavel.rtech.block.RSubstanceBlock;
import fr.tellavel.rtech.block.RSubstanceItemBlock;
import fr.tellavel.rtech.fluid.RSubstanceFluid;
import fr.tellavel.rtech.fluid.RSubstanceFluidBlock;
import fr.tellavel.rtech.inventory.RCreativeTab;
import fr.tellavel.rtech.item.RBattery;
import fr.tellavel.rtech.item.RColoredItem;
import fr.tellavel.rtech.item.RItem;
import fr.tellavel.rtech.item.RSubstanceItem;
import fr.tellavel.rtech.item.RSubstanceTool;
import fr.tellavel.rtech.item.RTieredItem;
import fr.tellavel.rtech.machine.RMachineBlock;
import fr.tellavel.rtech.machine.RMachineItemBlock;
import fr.tellavel.rtech.machine.RMachineTE;
import fr.tellavel.rtech.recipe.FurnaceManager;
import fr.tellavel.rtech.recipe.MachineManager;
import fr.tellavel.rtech.recipe.TableManager;
import fr.tellavel.rtech.recipe.map.RecipeMap;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;
import fr.tellavel.rtech.tier.Tier;
import fr.tellavel.rtech.tier.content.TieredItem;
import fr.tellavel.rtech.utils.RRegistry;
import fr.tellavel.rtech.utils.Utils;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

@Mod.EventBusSubscriber
public class Registry {
    /**
     * Name-keyed tables filled by the create helpers and read by getItem and getBlock. Each one is
     * closed once, inside its registry event, just before its entries are passed to Forge.
     */
    public static final RRegistry<Item> ITEMS = new RRegistry<>();
    public static final RRegistry<Block> BLOCKS = new RRegistry<>();
    public static final RRegistry<Fluid> FLUIDS = new RRegistry<>();

    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public static void registerItems(final RegistryEvent.Register<Item> event) {
        // Uses an empty order key and its own name as the single texture path.
        createItem("", "unfired_brick");

        Substance.REGISTRY.getAll().forEach((c, s) -> {
            s.getItems().forEach(i -> {
                // shouldRegister picks which item and tool kinds exist for each substance.
                // registerOres applies the same filter, so a kind skipped here also gets no
                // ore-dictionary entry.
                if (s.shouldRegister(i))
                    i.createItem(s);
            });

            s.getTools().forEach(t -> {
                if (s.shouldRegister(t))
                    t.createTool(s);
            });
        });

        // Tier items are created for every tier with no shouldRegister check.
        for (Tier e : Tier.REGISTRY.getAll().values())
            e.getItems().forEach(i -> i.createItem(e));

        // By now ITEMS also holds the machine item blocks added during the earlier block event.
        ITEMS.close();
        ITEMS.getAll().forEach((s, i) -> event.getRegistry().register(i));
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerBlocks(final RegistryEvent.Register<Block> event) {
        Substance.REGISTRY.getAll().forEach((c, s) -> {
            s.getBlocks().forEach(b -> {
                if (s.shouldRegister(b))
                    b.createBlock(s);
            });

            s.getFluids().forEach(f -> {
                if (s.shouldRegister(f))
                    f.createFluid(s);
            });
        });

        // The tile entity class is registered under rtech:base_machine before any per-tier machine
        // block is built.
        createTile(RMachineTE.class, "base_machine");

        for (Tier e : Tier.REGISTRY.getAll().values()) {
            e.getMachines().forEach(m -> {
                // For example, a machine named crusher in a tier named lv gives crusher_tier_lv.
                // The block and its item block share that name.
                String name = String.join("_", m.getName(), "tier", e.getName());
                String order = "";
                RMachineBlock block = new RMachineBlock(m, e);
                createBlock(order, name, block.func_149647_a(RCreativeTab.tabMachines));
                // Only stored in ITEMS here. It reaches Forge when registerItems registers the
                // whole table, which works because the item event follows this block event.
                createItem(order, name, new RMachineItemBlock(block, m, e).func_77637_a(RCreativeTab.tabMachines));
            });
        }

        FLUIDS.close();
        FLUIDS.getAll().forEach((s, f) -> {
            // RSubstanceFluid instances are skipped because createMolten passes them through
            // createFluid, which has already registered them and added a bucket.
            if (!(f instanceof RSubstanceFluid)) {
                FluidRegistry.registerFluid(f);
                FluidRegistry.addBucketForFluid(f);
            }
        });

        // Closed last, after substance blocks, fluid blocks and machine blocks are all stored.
        BLOCKS.close();
        BLOCKS.getAll().forEach((s, b) -> event.getRegistry().register(b));
    }

    // Items
    public static void createItem(String order, String name) {
        // The item's own name doubles as its only texture.
        createItem(order, name, name);
    }

    public static void createItem(String order, String name, int color) {
        // Same as above, but builds a tinted RColoredItem with the given color.
        createItem(order, name, color, name);
    }

    public static void createItem(String order, String name, String... textures) {
        // The texture names are turned into resource locations under "items". The translation key
        // becomes "rtech.<name>".
        RItem item = new RItem(Utils.toSetRL("items", textures));
        item.func_77655_b(String.join(".", "rtech", name));
        item.func_77637_a(RCreativeTab.tabCommon);
        createItem(order, name, item);
    }

    public static void createItem(String order, String name, int color, String... textures) {
        RColoredItem item = new RColoredItem(color, Utils.toSetRL("items", textures));
        item.func_77655_b(String.join(".", "rtech", name));
        item.func_77637_a(RCreativeTab.tabCommon);
        createItem(order, name, item);
    }

    /**
     * Every item path ends here. The registry name becomes rtech:<name>, and the item is stored
     * under the bare name, which getItem, getItemStack and registerOres use later.
     */
    public static void createItem(String order, String name, Item item) {
        item.setRegistryName(new ResourceLocation("rtech", name));
        ITEMS.put(name, item, order);
    }

    public static Item getItem(String name) {
        return ITEMS.get(name);
    }

    public static ItemStack getItemStack(String name) {
        return getItemStack(name, 1);
    }

    public static ItemStack getItemStack(String name, int count) {
        Item item = getItem(name);
        // An unknown name yields null rather than an empty stack, so callers must check for it.
        if (item == null)
            return null;
        return new ItemStack(item, count);
    }

    // Blocks
    public static void createBlock(String order, String name, Block block) {
        // Mirrors the item path: the registry name is rtech:<name>, and the block is stored under
        // the bare name.
        block.setRegistryName(new ResourceLocation("rtech", name));
        BLOCKS.put(name, block, order);
    }

    public static void createTile(Class<? extends TileEntity> clazz, String name) {
        GameRegistry.registerTileEntity(clazz, new ResourceLocation("rtech", name));
    }

    public static Block getBlock(String name) {
        return BLOCKS.get(name);
    }

    // Fluids
    public static void createFluid(String order, String name, Fluid fluid) {
        // Unlike items and blocks, a fluid is registered with FluidRegistry and given a bucket
        // right away, not when its event fires.
        FLUIDS.put(name, fluid, order);
        FluidRegistry.registerFluid(fluid);
        FluidRegistry.addBucketForFluid(fluid);
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onRegisterRecipes(final RegistryEvent.Register<IRecipe> event) {
        // Runs before any recipe manager, so the ore-dictionary names already exist when recipes
        // are built.
        registerOres();

        // Table and furnace recipes are unregistered first and then registered.
        TableManager.unregisterRecipes(event);
        FurnaceManager.unregisterRecipes(event);

        TableManager.registerRecipes(event);
        FurnaceManager.registerRecipes(event);

        MachineManager.registerRecipes();
        MachineManager.unregisterRecipes();

        // Each substance's process tree adds its recipes for that substance.
        Substance.REGISTRY.getAll().values().forEach(s -> s.getProcessTree().registerRecipes(s));

        // Every recipe map's recipe set is closed once all managers and process trees have added
        // to it.
        RecipeMap.REGISTRY.getAll().forEach((s, m) -> m.getRecipes().close());
    }

    private static void registerOres() {
        // Two vanilla items get the ore names of the FLINT gem and the WOOD rod, so they count as
        // those substance forms.
        OreDictionary.registerOre(SubstanceItem.GEM.getOre(Substance.FLINT), Items.field_151145_ak);
        OreDictionary.registerOre(SubstanceItem.ROD.getOre(Substance.WOOD), Items.field_151055_y);
        Substance.REGISTRY.getAll().values().forEach(s -> {
            // Block entries look up ITEMS by the block's name. They find the item block, which the
            // block helpers store under that same name.
            s.getItems().stream().filter(s::shouldRegister).forEach(i -> OreDictionary.registerOre(i.getOre(s), getItem(i.getName(s))));
            s.getTools().stream().filter(s::shouldRegister).forEach(t -> OreDictionary.registerOre(t.getOre(s), getItem(t.getName(s))));
            s.getBlocks().stream().filter(s::shouldRegister).forEach(b -> OreDictionary.registerOre(b.getOre(s), getItem(b.getName(s))));
        });
    }

    // Game objects
    public static void createItem(SubstanceItem ref, Substance substance) {
        RSubstanceItem item = new RSubstanceItem(substance, ref);
        item.func_77637_a(RCreativeTab.tabSubstances);
        // The translation key uses getName(null), so every substance shares one key per item kind.
        // The registry name uses getName(substance) and so differs per substance.
        item.func_77655_b(String.join(".", "rtech", ref.getName(null)));
        createItem("", ref.getName(substance), item);
    }

    public static void createOres(Substance substance) {
        // Ores use ROreBlock. Frames, hulls and storage blocks use RSubstanceBlock with a
        // different material.
        ROreBlock block = new ROreBlock(substance, SubstanceBlock.ORE, Material.field_151576_e);
        block.func_149647_a(RCreativeTab.tabSubstances);
        block.func_149663_c(String.join(".", "rtech", SubstanceBlock.ORE.getName(null)));
        createBlock("", SubstanceBlock.ORE.getName(substance), block);
        // The item block is stored under the block's exact name, which registerOres relies on.
        createItem("", SubstanceBlock.ORE.getName(substance), new RSubstanceItemBlock(block, substance));
    }

    public static void createFrame(Substance substance) {
        RSubstanceBlock block = new RSubstanceBlock(substance, SubstanceBlock.FRAME, Material.field_151573_f);
        block.func_149647_a(RCreativeTab.tabSubstances);
        block.func_149663_c(String.join(".", "rtech", SubstanceBlock.FRAME.getName(null)));
        createBlock("", SubstanceBlock.FRAME.getName(substance), block);
        createItem("", SubstanceBlock.FRAME.getName(substance), new RSubstanceItemBlock(block, substance));
    }

    public static void createHull(Substance substance) {
        RSubstanceBlock block = new RSubstanceBlock(substance, SubstanceBlock.HULL, Material.field_151573_f);
        block.func_149647_a(RCreativeTab.tabSubstances);
        block.func_149663_c(String.join(".", "rtech", SubstanceBlock.HULL.getName(null)));
        createBlock("", SubstanceBlock.HULL.getName(substance), block);
        createItem("", SubstanceBlock.HULL.getName(substance), new RSubstanceItemBlock(block, substance));
    }

    public static void createStorage(Substance substance) {
        RSubstanceBlock block = new RSubstanceBlock(substance, SubstanceBlock.BLOCK, Material.field_151573_f);
        block.func_149647_a(RCreativeTab.tabSubstances);
        block.func_149663_c(String.join(".", "rtech", SubstanceBlock.BLOCK.getName(null)));
        createBlock("", SubstanceBlock.BLOCK.getName(substance), block);
        createItem("", SubstanceBlock.BLOCK.getName(substance), new RSubstanceItemBlock(block, substance));
    }

    public static void createMolten(Substance substance) {
        RSubstanceFluid fluid = new RSubstanceFluid(substance, SubstanceFluid.MOLTEN);
        // A gaseous composition gets a negative density (-100) and viscosity 200. Otherwise the
        // fluid gets density 3000 and viscosity 1000. Luminosity is 15 in both cases.
        fluid.setGaseous(substance.getComposition().isGaseous())
                .setLuminosity(15)
                .setDensity(substance.getComposition().isGaseous() ? -100 : 3000)
                .setViscosity(substance.getComposition().isGaseous() ? 200 : 1000)
                .setTemperature((int) substance.getComposition().getTemperature());
        // The translation key ends in ".name" and is shared by all molten fluids.
        fluid.setUnlocalizedName(String.join(".", "rtech", SubstanceFluid.MOLTEN.getName(null), "name"));
        createFluid("", SubstanceFluid.MOLTEN.getName(substance), fluid);
        // The fluid block is stored under the same name as the fluid.
        createBlock("", SubstanceFluid.MOLTEN.getName(substance), new RSubstanceFluidBlock(substance, fluid, Material.field_151587_i));
    }

    public static void createTiered(TieredItem ref, Tier tier) {
        RTieredItem item;
        // Both battery kinds build an RBattery. Any other tiered item builds a plain RTieredItem.
        if (ref == TieredItem.BATTERY)
            item = new RBattery(tier, ref);

        else if (ref == TieredItem.LARGE_BATTERY)
            item = new RBattery(tier, ref);

        else
            item = new RTieredItem(tier, ref);
        item.func_77637_a(RCreativeTab.tabCommon);
        item.func_77655_b(String.join(".", "rtech", ref.getName(null)));
        createItem("", ref.getName(tier), item);
    }

    public static void createTool(SubstanceTool ref, Substance substance) {
        RSubstanceTool item = new RSubstanceTool(substance, ref);
        item.func_77637_a(RCreativeTab.tabTools);
        item.func_77655_b(String.join(".", "rtech", ref.getName(null)));
        // Tools pass "T" as their order key, while all other game objects here pass an empty one.
        // They go to the tools tab.
        createItem("T", ref.getName(substance), item);
    }
}
