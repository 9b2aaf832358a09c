/*
 * Immutable pair of integer coordinates; widgets such as Background return one from getPosition.
 */
package fr.tellavel.rtech.utils;

public class Position {
    private final int posX;
    private final int posY;

    public Position(int posX, int posY) {
        this.posX = posX;
        this.posY = posY;
    }

    public int getPosX() {
        return posX;
    }

    public int getPosY() {
        return posY;
    }
}
