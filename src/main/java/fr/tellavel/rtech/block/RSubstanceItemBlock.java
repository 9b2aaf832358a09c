/*
 * Item form of a substance block that names itself after the substance and adds the block
 * reference's substance details to its tooltip.
 */
package fr.tellavel.rtech.block;

import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.utils.Utils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class RSubstanceItemBlock extends RItemBlock {

    private final Substance substance;

    public RSubstanceItemBlock(RSubstanceBlock block, Substance substance) {
        super(block);
        this.substance = substance;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // Localises the key made from func_77658_a() plus ".name", passing the substance's display
        // name as an argument.
        return Utils.localise(String.join(".", this.func_77658_a(), "name"), this.substance.getDisplayName());
    }

    @Override
    public void func_77624_a(ItemStack itemStack, @Nullable World world, List<String> tooltips, ITooltipFlag flag) {
        ((RSubstanceBlock) this.field_150939_a).getRef().setInformations(this.substance, tooltips);
        // The cast above holds because the constructor only accepts an RSubstanceBlock. The
        // substance lines are added before the base tooltip lines.
        super.func_77624_a(itemStack, world, tooltips, flag);
    }
}
