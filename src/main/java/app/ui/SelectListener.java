/*
 * Selection callback that takes a selected id, plus a generic code-based dispatch method.
 */
package app.ui;

public interface SelectListener {
    Object dispatch(int index, Object... args);

    void onSelect(int selectedId);
}
