/*
 * The states RecipeProcessor puts its tile in: no power, idle or working.
 */
package fr.tellavel.rtech.machine.impl;

public enum EMachineStates {
    NOPOWER,
    IDLE,
    WORKING;
}
