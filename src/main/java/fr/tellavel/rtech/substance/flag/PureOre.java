/*
 * Flag registered as pure_ore whose pre-build hook adds a dust item and an ore block to the
 * substance.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;

public class PureOre extends SubstanceFlag {

	public PureOre() {
		super("pure_ore");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		builder.items("dust");
		builder.blocks("ore");
	}

}
