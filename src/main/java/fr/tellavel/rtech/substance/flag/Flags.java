/*
 * Holds one shared instance of each substance flag as a static constant, created once when the
 * class initializes, alongside a registry typed for flags.
 */
package fr.tellavel.rtech.substance.flag;

import fr.tellavel.rtech.utils.RRegistry;

public class Flags {

	/**
	 * Declared before the flag constants, so it is already initialized when their constructors run
	 * during class initialization.
	 */
	public static final RRegistry<SubstanceFlag> REGISTRY = new RRegistry<>();

	public static final SubstanceFlag
			TYPE_METAL = new TypeMetal(),
			TYPE_ACTINOID = new TypeActinoid(),
			TYPE_METALLOID = new TypeMetalloid(),
			TYPE_GEM = new TypeGem(),
			TYPE_FLINT = new TypeFlint(),
			TYPE_OTHER = new TypeOther(),
			PLASTIC = new TypePlastic(),
			STATE_GASEOUS = new StateGaseous(),
			STATE_LIQUID = new StateLiquid(),

			PURE_ORE = new PureOre(),

			SYNTHETIC = new TypeSynthetic(),

			NO_FLUID = new NoFluid(),

			NO_BURN = new NoBurn();

}
