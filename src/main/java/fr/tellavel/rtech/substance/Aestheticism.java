/*
 * Immutable record of a substance's look: a style name, a shiny flag and three integer colours,
 * fixed at construction and read back through getters.
 */
package fr.tellavel.rtech.substance;

public final class Aestheticism {

    private final String style;
    private final boolean shiny;
    private final int base;
    private final int ore;
    private final int fluid;

    /**
     * Arguments are stored as given, with no validation or range check, so a null style comes back
     * unchanged from getStyle.
     */
    public Aestheticism(String style, boolean shiny, int base, int ore, int fluid) {
        this.style = style;
        this.shiny = shiny;
        this.base = base;
        this.ore = ore;
        this.fluid = fluid;
    }

    public String getStyle() {
        return this.style;
    }

    public boolean isShiny() {
        return this.shiny;
    }

    public int getBaseColor() {
        return this.base;
    }

    public int getOreColor() {
        return this.ore;
    }

    public int getFluidColor() {
        return this.fluid;
    }

}
