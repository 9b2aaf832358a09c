/*
 * Base for substance flags: the constructor registers each instance under the name it is given,
 * and subclasses override the empty hooks.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.substance.SubstanceBuilder;

public class SubstanceFlag {

	public SubstanceFlag(String name) {
		Flags.REGISTRY.put(name, this);
	}

	public void onSubstancePreBuild(SubstanceBuilder builder) {
	}

	public void onRecipesRegistration() {
	}

}
