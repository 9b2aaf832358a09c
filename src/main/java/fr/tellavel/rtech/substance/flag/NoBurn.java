/*
 * Named flag with no overridden hooks, so creating it only registers it as no_burn.
 */
package fr.tellavel.rtech.substance.flag;

public class NoBurn extends SubstanceFlag {

	public NoBurn() {
		super("no_burn");
	}

}
