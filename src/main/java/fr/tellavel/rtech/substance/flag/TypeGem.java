/*
 * Flag registered as type_gem whose pre-build hook gives a substance dust, gem, shard, plate and
 * rod items, five tools, the BLOCK block form and the molten fluid. Its recipe hook is overridden
 * but empty.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;

public class TypeGem extends SubstanceFlag {

	public TypeGem() {
		super("type_gem");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		// Beyond the flint flag's items, this adds plate and rod.
		builder.items(SubstanceItem.DUST.getName(null),
				SubstanceItem.GEM.getName(null),
				SubstanceItem.SHARD.getName(null),
				SubstanceItem.PLATE.getName(null),
				SubstanceItem.ROD.getName(null));
		// This is the flint tool set plus the hammer.
		builder.tools(SubstanceTool.FILE.getName(null),
				SubstanceTool.KNIFE.getName(null),
				SubstanceTool.MORTAR.getName(null),
				SubstanceTool.HAMMER.getName(null),
				SubstanceTool.SAW.getName(null));
		builder.blocks(SubstanceBlock.BLOCK.getName(null));
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}

	@Override
	public void onRecipesRegistration() {
	}

}
