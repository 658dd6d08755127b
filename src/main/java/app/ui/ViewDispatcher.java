/*
 * Contract for views that take op-coded dispatch calls and action start/done notifications by
 * action id.
 */
package app.ui;

public interface ViewDispatcher {
    Object dispatch(int op, Object... args);
    void onAction(int actionId);
    void onActionDone(int actionId);
}
