/*
 * Single dismissal callback plus the shared dispatch entry.
 */
package app.ui;

public interface StateCallback {
    void onDismiss();

    Object dispatch(int key, Object... args);
}
