/*
 * Immutable integer pair, used in RScreen both as a width and height and as an x, y offset. lerp
 * applies Utils.lerp to each axis separately.
 */
package fr.tellavel.rtech.utils;

public class Size {
    private final int sizeX;
    private final int sizeY;

    public Size(int sizeX, int sizeY) {
        this.sizeX = sizeX;
        this.sizeY = sizeY;
    }

    public static Size lerp(Size start, Size end, double value) {
        return new Size(Utils.lerp(start.sizeX, end.sizeX, value), Utils.lerp(start.sizeY, end.sizeY, value));
    }

    public int getSizeX() {
        return sizeX;
    }

    public int getSizeY() {
        return sizeY;
    }
}
