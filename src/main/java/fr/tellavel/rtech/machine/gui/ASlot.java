/*
 * Abstract base for slot widgets that also expose a texture.
 */
package fr.tellavel.rtech.machine.gui;

public abstract class ASlot extends AWidget implements ITextured {}
