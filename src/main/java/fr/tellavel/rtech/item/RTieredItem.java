/*
 * Item that exists once per tier. Layer 0 takes the tier's colour while other layers stay
 * untinted.
 */
package fr.tellavel.rtech.item;

import fr.tellavel.rtech.tier.Tier;
import fr.tellavel.rtech.tier.content.TieredItem;
import fr.tellavel.rtech.utils.Utils;

import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.ItemStack;

public class RTieredItem extends RItem implements IItemColor {

    protected final Tier tier;

    public RTieredItem(Tier tier, TieredItem ref) {
        super(ref.getTextures(tier));
        this.tier = tier;
    }

    @Override
    public String func_77653_i(ItemStack stack) {
        // The localised key comes first, then a space and the tier name: "Battery" with a tier
        // shown as "Basic" gives "Battery Basic".
        return Utils.localise(String.join(".", this.func_77658_a(), "name")).concat(" ").concat(this.tier.getDisplayName());
    }

    @Override
    public int func_186726_a(ItemStack stack, int layer) {
        return layer == 0 ? this.tier.getColor() : 0xFFFFFF;
    }
}
