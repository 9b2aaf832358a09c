// Stand-in for Minecraft 1.12.2 with Forge patches (not the real game): only what RTech calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Bootstrap;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
    private static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();

    // Registering an ItemBlock makes its block's item known (Forge does it in its registry callback).
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<ResourceLocation, Item>() {
        @Override
        public void func_82595_a(ResourceLocation key, Item value) {
            super.func_82595_a(key, value);
            if (value instanceof ItemBlock)
                BLOCK_TO_ITEM.put(((ItemBlock) value).field_150939_a, value);
        }
    };

    static {
        Bootstrap.func_151354_b();
    }

    protected int field_77777_bU = 64;
    private int maxDamage;
    private CreativeTabs tabToDisplayOn;
    private String unlocalizedName;

    @Nullable
    public static Item func_111206_d(String id) {
        return field_150901_e.func_82594_a(new ResourceLocation(id));
    }

    public static Item func_150898_a(Block blockIn) {
        Item item = BLOCK_TO_ITEM.get(blockIn);
        return item == null ? Items.field_190931_a : item;
    }

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    public int func_77639_j() {
        return this.field_77777_bU;
    }

    public Item func_77656_e(int maxDamageIn) {
        this.maxDamage = maxDamageIn;
        return this;
    }

    public int func_77612_l() {
        return this.maxDamage;
    }

    public int func_77619_b() {
        return 0;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.tabToDisplayOn = tab;
        return this;
    }

    @Nullable
    public CreativeTabs func_77640_w() {
        return this.tabToDisplayOn;
    }

    /**
     * Unlike the game, the search tab does not match, and Forge's extra tabs from getCreativeTabs
     * are not checked.
     */
    protected boolean func_194125_a(CreativeTabs targetTab) {
        return targetTab != null && targetTab == this.func_77640_w();
    }

    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if (this.func_194125_a(tab))
            items.add(new ItemStack(this));
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + this.unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(this.func_77667_c(stack) + ".name").trim();
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    }

    @Nullable
    public ICapabilityProvider initCapabilities(ItemStack stack, @Nullable NBTTagCompound nbt) {
        return null;
    }

    public int getMetadata(ItemStack stack) {
        return stack.func_77952_i();
    }

    /**
     * Always false and empty here; the game reports and returns the container item set on the
     * item.
     */
    public boolean hasContainerItem(ItemStack stack) {
        return false;
    }

    public ItemStack getContainerItem(ItemStack itemStack) {
        return ItemStack.field_190927_a;
    }
}
