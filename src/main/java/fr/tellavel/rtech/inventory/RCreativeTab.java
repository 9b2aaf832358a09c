/*
 * Four creative tabs, each labelled "rtech." plus its name (for example "rtech.machines"), showing
 * the registered item named at construction as the icon.
 */
package fr.tellavel.rtech.inventory;

import fr.tellavel.rtech.Registry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;

public class RCreativeTab extends CreativeTabs {

    public static final RCreativeTab tabMachines   = new RCreativeTab("machines", "electrolyzer_tier_1");
    public static final RCreativeTab tabCommon     = new RCreativeTab("common", "unfired_brick");
    public static final RCreativeTab tabSubstances = new RCreativeTab("substances", "iron_dust");
    public static final RCreativeTab tabTools      = new RCreativeTab("tools", "iron_hammer");

    /**
     * Only the registry name is kept, and Registry is asked for the stack each time func_78016_d
     * runs. The item therefore has to exist by then, not when the tabs are created.
     */
    private final String icon;

    private RCreativeTab(String name, String icon) {
        super(String.join(".", "rtech", name));
        this.icon = icon;
    }

    @Override
    public ItemStack func_78016_d() {
        return Registry.getItemStack(this.icon);
    }
}
