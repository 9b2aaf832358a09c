// Stand-in for Forge 14.23.5 (not the real Forge): only what RTech calls.
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class OreDictionary {

    public static final int WILDCARD_VALUE = Short.MAX_VALUE;

    private static final Logger LOGGER = LogManager.getLogger("forge");
    private static final List<String> ID_TO_NAME = new ArrayList<>();
    private static final Map<String, Integer> NAME_TO_ID = new HashMap<>();
    private static final List<NonNullList<ItemStack>> ID_TO_STACK = new ArrayList<>();

    // Forge's vanilla ore names, for the vanilla content there is: "name item [meta]".
    private static final String[] VANILLA = {"plankWood planks 32767", "oreGold gold_ore", "oreIron iron_ore", "oreLapis lapis_ore",
            "oreDiamond diamond_ore", "oreRedstone redstone_ore", "oreEmerald emerald_ore", "oreQuartz quartz_ore", "oreCoal coal_ore",
            "ingotIron iron_ingot", "ingotGold gold_ingot", "ingotBrick brick", "nuggetGold gold_nugget", "nuggetIron iron_nugget",
            "gemDiamond diamond", "gemEmerald emerald", "gemQuartz quartz", "dustRedstone redstone", "gemLapis dye 4",
            "blockGold gold_block", "blockIron iron_block", "blockLapis lapis_block", "blockDiamond diamond_block",
            "blockRedstone redstone_block", "blockEmerald emerald_block", "blockQuartz quartz_block", "blockCoal coal_block",
            "enderpearl ender_pearl"};

    static {
        registerOre("stickWood", Items.field_151055_y);
        registerOre("stone", Blocks.field_150348_b);
        for (String entry : VANILLA) {
            String[] parts = entry.split(" ");
            Item item = Item.func_111206_d("minecraft:" + parts[1]);
            ItemStack stack = item == null ? ItemStack.field_190927_a : new ItemStack(item, 1, parts.length > 2 ? Integer.parseInt(parts[2]) : 0);
            if (!stack.func_190926_b()) {
                registerOre(parts[0], stack);
            }
        }
    }

    public static boolean doesOreNameExist(String name) {
        return NAME_TO_ID.containsKey(name);
    }

    public static int getOreID(String name) {
        Integer id = NAME_TO_ID.get(name);
        if (id == null) {
            id = ID_TO_NAME.size();
            ID_TO_NAME.add(name);
            NAME_TO_ID.put(name, id);
            ID_TO_STACK.add(NonNullList.func_191196_a());
        }
        return id;
    }

    public static String getOreName(int id) {
        return id >= 0 && id < ID_TO_NAME.size() ? ID_TO_NAME.get(id) : "Unknown";
    }

    public static int[] getOreIDs(ItemStack stack) {
        if (stack == null || stack.func_190926_b()) {
            throw new IllegalArgumentException("Stack can not be invalid!");
        }
        return IntStream.range(0, ID_TO_STACK.size()).filter(id -> ID_TO_STACK.get(id).stream().anyMatch(s -> itemMatches(s, stack, false))).toArray();
    }

    // The dictionary's own list (the name is created when unknown).
    public static NonNullList<ItemStack> getOres(String name) {
        // Callers can add to or remove from this list here; Forge hands out an unmodifiable view.
        return ID_TO_STACK.get(getOreID(name));
    }

    public static NonNullList<ItemStack> getOres(String name, boolean alwaysCreateEntry) {
        return alwaysCreateEntry || doesOreNameExist(name) ? getOres(name) : NonNullList.func_191196_a();
    }

    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input.func_190926_b() != target.func_190926_b()) {
            return false;
        }
        return target.func_77973_b() == input.func_77973_b()
                && ((target.func_77960_j() == WILDCARD_VALUE && !strict) || target.func_77960_j() == input.func_77960_j());
    }

    public static void registerOre(String name, Item ore) {
        registerOre(name, ore == null ? ItemStack.field_190927_a : new ItemStack(ore));
    }

    public static void registerOre(String name, Block ore) {
        registerOre(name, ore == null ? ItemStack.field_190927_a : new ItemStack(ore));
    }

    /**
     * Registers under any name, including null, empty or "Unknown", and posts no OreRegisterEvent;
     * Forge ignores those names and posts that event on its event bus for each new entry.
     */
    public static void registerOre(String name, ItemStack ore) {
        if (ore == null || ore.func_190926_b()) {
            LOGGER.warn("Invalid registration attempt for an Ore Dictionary item with name {} has occurred. The registration has been denied"
                    + " to prevent crashes. The mod responsible for the registration needs to correct this.", name);
            return;
        }
        NonNullList<ItemStack> ores = getOres(name);
        for (ItemStack stack : ores) {
            if (stack.func_77973_b() == ore.func_77973_b() && stack.func_77960_j() == ore.func_77960_j()) {
                return;
            }
        }
        ores.add(ore.func_77946_l());
    }
}
