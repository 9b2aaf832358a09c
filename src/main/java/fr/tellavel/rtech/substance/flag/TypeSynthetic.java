/*
 * Flag registered as type_synthetic whose pre-build hook gives a substance only an ingot item, the
 * BLOCK block form and the molten fluid. It requests no tools and keeps the base's empty recipe
 * hook.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceBlock;
import fr.tellavel.rtech.substance.content.SubstanceFluid;
import fr.tellavel.rtech.substance.content.SubstanceItem;

public class TypeSynthetic extends SubstanceFlag {

	public TypeSynthetic() {
		super("type_synthetic");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		builder.items(SubstanceItem.INGOT.getName(null));
		builder.blocks(SubstanceBlock.BLOCK.getName(null));
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}

}
