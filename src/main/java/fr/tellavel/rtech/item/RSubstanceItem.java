/*
 * Item for one substance and one substance object kind, with textures from that kind for the
 * substance. Its name is the func_77658_a key plus ".name", localised with the substance's display
 * name. Tooltips list the kind's lines before the parent's, and layer 0 takes the substance's base
 * colour.
 */
package fr.tellavel.rtech.item;

import fr.tellavel.rtech.substance.Substance;
import fr.tellavel.rtech.substance.content.ASubstanceObject;
import fr.tellavel.rtech.utils.Utils;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class RSubstanceItem extends RItem implements IItemColor {

    protected final Substance substance;
    protected final ASubstanceObject<?> ref;

    public RSubstanceItem(Substance substance, ASubstanceObject<?> ref) {
        super(ref.getTextures(substance));
        this.substance = substance;
        this.ref = ref;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        return Utils.localise(String.join(".", this.func_77658_a(), "name"), this.substance.getDisplayName());
    }

    @Override
    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltips, ITooltipFlag flag) {
        this.ref.setInformations(this.substance, tooltips);
        super.func_77624_a(stack, world, tooltips, flag);
    }

    @Override
    public int func_186726_a(ItemStack stack, int layer) {
        return layer == 0 ? this.substance.getAestheticism().getBaseColor() : 0xFFFFFF;
    }
}
