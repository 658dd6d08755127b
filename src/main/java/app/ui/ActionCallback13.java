/*
 * Callback interface with a no-argument action hook and a keyed dispatch entry point.
 */
package app.ui;

public interface ActionCallback13 {
    void onAction();

    Object dispatch(int key, Object... args);
}
