/*
 * Declares an empty class that no other class can instantiate.
 */
package fr.tellavel.rtech;

public class Tags {
    private Tags() {}
}
