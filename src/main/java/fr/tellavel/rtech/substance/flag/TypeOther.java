/*
 * Named flag with no overridden hooks, so creating it only registers it as type_other.
 */
package fr.tellavel.rtech.substance.flag;

public class TypeOther extends SubstanceFlag {

	public TypeOther() {
		super("type_other");
	}
}
