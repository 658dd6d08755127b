/*
 * Plain mutable holder for a label, an index and a selected flag, with no behavior.
 */
package app.ui;

public final class SelectionState {
    public String label;
    public int index;
    public boolean selected;
}
