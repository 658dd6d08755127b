/*
 * Callback contract with a single update notification and a numeric dispatch entry point.
 */
package app.ui;

public interface RefreshCallback4 {
    void notifyUpdate();

    Object dispatch(int i, Object... args);
}
