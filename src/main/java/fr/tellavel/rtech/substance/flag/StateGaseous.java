/*
 * Flag registered as state_gaseous whose pre-build hook adds the molten fluid name to the builder
 * and whose recipe hook does nothing.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceFluid;

public class StateGaseous extends SubstanceFlag {

	public StateGaseous() {
		super("state_gaseous");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}

	@Override
	public void onRecipesRegistration() {
	}

}
