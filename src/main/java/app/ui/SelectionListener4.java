/*
 * Declares a selected-state setter and an integer-coded dispatch entry.
 */
package app.ui;

public interface SelectionListener4 {
    public void setSelected(boolean selected);

    Object dispatch(int code, Object... args);
}
