/*
 * Holds a public, mutable array of 32 int slots created along with the table.
 */
package app.ui;

public final class SlotTable {

    public int[] slots = new int[32];

}
