/*
 * Callback interface with one no-argument method for back-key presses.
 */
package app.ui;

public interface AppLockBackKeyListener {
    void onBackKeyPressed();
}
