package fr.tellavel.rtech.item;

import fr.tellavel.rtech.render.Bakery;
import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.SubstanceTool;

import net.minecraft.item.ItemStack;

public class RSubstanceTool extends RSubstanceItem {

    public RSubstanceTool(Substance substance, SubstanceTool ref) {
        super(substance, ref);
        this.func_77625_d(1);
        this.func_77656_e(substance.getToolInfos().getDurability());
    }

    // Layer 0: tool head (tinted), layer 1: handle
    @Override
    protected Bakery.ModelType getModelType(int textures) {
        return Bakery.ModelType.ITEM_TOOL;
    }

    @Override
    public int func_77619_b() {
        return this.substance.getToolInfos().getEnchantability();
    }

    // Worn or not, a tool is one variant for the ore dictionary
    @Override
    public int getMetadata(ItemStack stack) {
        return 0;
    }

    @Override
    public boolean hasContainerItem(ItemStack stack) {
        return true;
    }

    // Used in a crafting grid: comes back one point more damaged, gone when worn out
    @Override
    public ItemStack getContainerItem(ItemStack stack) {
        ItemStack copy = stack.func_77946_l();
        copy.func_77964_b(copy.func_77952_i() + 1);
        return copy.func_77952_i() > copy.func_77958_k() ? ItemStack.field_190927_a : copy;
    }
}
