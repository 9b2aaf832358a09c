/*
 * Flag registered as type_flint whose pre-build hook gives a substance dust, gem and shard items,
 * four tools, the BLOCK block form and the molten fluid. It does not override the recipe hook, so
 * the base's empty version applies.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;

public class TypeFlint extends SubstanceFlag {

	public TypeFlint() {
		super("type_flint");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		builder.items(SubstanceItem.DUST.getName(null),
				SubstanceItem.GEM.getName(null),
				SubstanceItem.SHARD.getName(null));
		// These are the same tools the gem flag adds, but without the hammer.
		builder.tools(SubstanceTool.FILE.getName(null),
				SubstanceTool.KNIFE.getName(null),
				SubstanceTool.MORTAR.getName(null),
				SubstanceTool.SAW.getName(null));
		builder.blocks(SubstanceBlock.BLOCK.getName(null));
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}
}
