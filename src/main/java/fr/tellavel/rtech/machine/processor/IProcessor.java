/*
 * Single-method contract for something advanced by calling update.
 */
package fr.tellavel.rtech.machine.processor;

public interface IProcessor {
    void update();
}
