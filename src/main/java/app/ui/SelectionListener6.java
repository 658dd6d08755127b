/*
 * Callback for changes in selection count and page, plus generic dispatch by code.
 */
package app.ui;

public interface SelectionListener6 {
    void onSelectionChanged(int count, int page);

    Object dispatch(int i, Object... objArr);
}
