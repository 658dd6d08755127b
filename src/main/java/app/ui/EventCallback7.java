/*
 * Callback taking an event code with its source, plus a generic dispatch entry.
 */
package app.ui;

public interface EventCallback7 {
    void onEvent(int i, DispatchingBase dispatchingBase);

    Object dispatch(int i, Object... args);
}
