/*
 * Supplies label, title and subtitle text plus a selector-based dispatch entry.
 */
package app.ui;

public interface StringProvider2 {
    String getLabel();

    String getSubtitle();

    Object dispatch(int i, Object... args);

    String getTitle();
}
