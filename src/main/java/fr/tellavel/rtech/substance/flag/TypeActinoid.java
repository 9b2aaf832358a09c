/*
 * Flag registered as type_actinoid whose pre-build hook asks the builder for dust, ingot, nugget
 * and rod items, the BLOCK block form and the molten fluid.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;

public class TypeActinoid extends SubstanceFlag {

	public TypeActinoid() {
		super("type_actinoid");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		builder.items(SubstanceItem.DUST.getName(null),
				SubstanceItem.INGOT.getName(null),
				SubstanceItem.NUGGET.getName(null),
				SubstanceItem.ROD.getName(null));
		// No tools are requested, unlike the metal, metalloid, gem and flint flags.
		builder.blocks(SubstanceBlock.BLOCK.getName(null));
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}

	/**
	 * The recipe hook is overridden but empty, so this flag adds no recipes.
	 */
	@Override
	public void onRecipesRegistration() {
	}

}
