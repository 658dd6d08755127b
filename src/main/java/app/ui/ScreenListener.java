/*
 * Callback contract for a screen being shown or hidden, plus a keyed dispatch method.
 */
package app.ui;

public interface ScreenListener {
    void onHidden();

    void onShown();

    Object dispatch(int k, Object... args);
}
