/*
 * Immutable pairing of a tool class name with a harvest level; the constructor stores both and the
 * getters return them unchanged.
 */
package fr.tellavel.rtech.substance.property;

public class Harvestability {
    private final String toolClass;
    private final int harvestLevel;

    public Harvestability(String toolClass, int harvestLevel) {
        this.toolClass = toolClass;
        this.harvestLevel = harvestLevel;
    }

    public String getToolClass() {
        return toolClass;
    }

    public int getHarvestLevel() {
        return harvestLevel;
    }
}
