/*
 * Holds nothing itself; its nested type is an immutable pair of a current and a maximum progress
 * value.
 */
package fr.tellavel.rtech.inventory;

public class RProgressHandler {

  public RProgressHandler() {
  }

  public static class ProgressClientData {

    private final int actual;
    private final int max;

    /**
     * The amount argument is stored as the actual value.
     */
    public ProgressClientData(final int amount, final int max) {
      this.actual = amount;
      this.max = max;
    }

    public int getActual() {
      return this.actual;
    }

    public int getMax() {
      return this.max;
    }

  }

}
