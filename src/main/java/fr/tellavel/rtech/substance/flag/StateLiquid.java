/*
 * Flag registered as state_liquid whose pre-build hook adds the molten fluid name to the builder
 * and whose recipe hook does nothing.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;
import fr.tellavel.rtech.substance.content.SubstanceFluid;

public class StateLiquid extends SubstanceFlag {

	public StateLiquid() {
		super("state_liquid");
	}

	@Override
	public void onSubstancePreBuild(SubstanceBuilder builder) {
		builder.fluids(SubstanceFluid.MOLTEN.getName(null));
	}

	@Override
	public void onRecipesRegistration() {
	}

}
