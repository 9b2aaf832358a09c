/*
 * Flag registered as no_fluid whose pre-build hook takes the molten fluid out of the builder's
 * fluid collection.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceFluid;

public class NoFluid extends SubstanceFlag {

	public NoFluid() {
		super("no_fluid");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		// This removes only what the collection holds when this hook runs, so a later hook could
		// add it back.
		builder.fluids.remove(SubstanceFluid.MOLTEN);
	}

}
