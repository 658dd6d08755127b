/*
 * Contract for objects that accept coded dispatch calls and integer events.
 */
package app.ui;

public interface Dispatchable6 {
    Object dispatch(int code, Object... args);

    void onEvent(int code);
}
