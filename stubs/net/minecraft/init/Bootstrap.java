// Stand-in for Minecraft 1.12.2 (not the real game): registers the vanilla blocks and items RTech names (Block and Item call it when they load).
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.block.BlockStone;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.ResourceLocation;

public class Bootstrap {
    private static boolean alreadyRegistered;

    /**
     * Registers only the listed blocks and items, all plain Block and Item objects except stone;
     * Minecraft's register builds every vanilla block and item from its own classes, among much
     * more.
     */
    public static void func_151354_b() {
        if (alreadyRegistered)
            return;
        alreadyRegistered = true;

        block("air", "air", new Block(Material.field_151579_a));
        block("stone", "stone", new BlockStone());
        // Dirt, gravel, planks and clay share one material with the ores here, though Minecraft
        // gives each of them a material of its own.
        block("dirt", "dirt", new Block(Material.field_151576_e));
        block("gravel", "gravel", new Block(Material.field_151576_e));
        block("planks", "wood", new Block(Material.field_151576_e));
        block("clay", "clay", new Block(Material.field_151576_e));
        block("coal_ore", "oreCoal", new Block(Material.field_151576_e));
        block("coal_block", "blockCoal", new Block(Material.field_151576_e));
        block("iron_ore", "oreIron", new Block(Material.field_151576_e));
        block("iron_block", "blockIron", new Block(Material.field_151573_f));
        block("gold_ore", "oreGold", new Block(Material.field_151576_e));
        block("gold_block", "blockGold", new Block(Material.field_151573_f));
        block("lapis_ore", "oreLapis", new Block(Material.field_151576_e));
        block("lapis_block", "blockLapis", new Block(Material.field_151573_f));
        block("redstone_ore", "oreRedstone", new Block(Material.field_151576_e));
        block("redstone_block", "blockRedstone", new Block(Material.field_151573_f));
        block("diamond_ore", "oreDiamond", new Block(Material.field_151576_e));
        block("diamond_block", "blockDiamond", new Block(Material.field_151573_f));
        block("emerald_ore", "oreEmerald", new Block(Material.field_151576_e));
        block("emerald_block", "blockEmerald", new Block(Material.field_151573_f));
        block("quartz_block", "quartzBlock", new Block(Material.field_151576_e));

        item("coal", "coal");
        item("diamond", "diamond");
        item("iron_ingot", "ingotIron");
        item("gold_ingot", "ingotGold");
        item("stick", "stick");
        item("bowl", "bowl");
        item("flint", "flint");
        item("redstone", "redstone");
        item("brick", "brick");
        item("clay_ball", "clay");
        item("dye", "dyePowder");
        item("ender_pearl", "enderPearl");
        item("blaze_powder", "blazePowder");
        item("gold_nugget", "goldNugget");
        item("emerald", "emerald");
        item("quartz", "netherquartz");
        item("iron_nugget", "ironNugget");
    }

    private static void block(String name, String unlocalizedName, Block block) {
        ResourceLocation location = new ResourceLocation(name);
        block.func_149663_c(unlocalizedName).setRegistryName(location);
        Block.field_149771_c.func_82595_a(location, block);
        register(location, new ItemBlock(block));
    }

    private static void item(String name, String unlocalizedName) {
        register(new ResourceLocation(name), new Item().func_77655_b(unlocalizedName));
    }

    private static void register(ResourceLocation location, Item item) {
        item.setRegistryName(location);
        Item.field_150901_e.func_82595_a(location, item);
    }
}
