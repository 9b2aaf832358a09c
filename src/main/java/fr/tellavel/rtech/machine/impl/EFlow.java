/*
 * Transfer direction for a slot or face: FREE allows both ways, LOCK neither.
 */
package fr.tellavel.rtech.machine.impl;

public enum EFlow {
    INPUT,
    OUTPUT,
    FREE,
    LOCK;
}
