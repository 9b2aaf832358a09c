/*
 * Flag registered as type_metalloid whose pre-build hook gives a substance plate, foil, dust,
 * ingot, nugget and rod items, four tools, the BLOCK block form and the molten fluid. It keeps the
 * base's empty recipe hook.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;
import fr.tellavel.rtech.substance.content.SubstanceTool;

public class TypeMetalloid extends SubstanceFlag {

	public TypeMetalloid() {
		super("type_metalloid");
	}

	@Override
	public void onSubstancePreBuild(final SubstanceBuilder builder) {
		builder.items(SubstanceItem.PLATE.getName(null),
				SubstanceItem.FOIL.getName(null),
				SubstanceItem.DUST.getName(null),
				SubstanceItem.INGOT.getName(null),
				SubstanceItem.NUGGET.getName(null),
				SubstanceItem.ROD.getName(null));
		// This is the metal tool set without cutter, saw, screwdriver and wrench.
		builder.tools(SubstanceTool.FILE.getName(null),
				SubstanceTool.HAMMER.getName(null),
				SubstanceTool.KNIFE.getName(null),
				SubstanceTool.MORTAR.getName(null));
		builder.blocks(SubstanceBlock.BLOCK.getName(null));
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}

}
