/*
 * Contract for a callback that pairs a no-argument action with an id-keyed dispatch entry point
 * taking any arguments.
 */
package app.ui;

public interface ActionHandler2 {
    void onAction();

    Object dispatch(int id, Object... args);
}
