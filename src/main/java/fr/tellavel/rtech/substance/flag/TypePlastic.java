/*
 * Flag registered as type_plastic whose pre-build hook gives a substance plate, foil, dust, ingot,
 * nugget, ring and rod items, the BLOCK block form and the molten fluid, with an empty recipe
 * hook.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;

public class TypePlastic extends SubstanceFlag {

	public TypePlastic() {
		super("type_plastic");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		// Unlike the metal and metalloid flags, this one requests no tools, only items, a block
		// and a fluid.
		builder.items(SubstanceItem.PLATE.getName(null),
				SubstanceItem.FOIL.getName(null),
				SubstanceItem.DUST.getName(null),
				SubstanceItem.INGOT.getName(null),
				SubstanceItem.NUGGET.getName(null),
				SubstanceItem.RING.getName(null),
				SubstanceItem.ROD.getName(null));
		builder.blocks(SubstanceBlock.BLOCK.getName(null));
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}

	@Override
	public void onRecipesRegistration() {
	}

}
