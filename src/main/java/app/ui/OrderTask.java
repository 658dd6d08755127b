/*
 * Contract for a task with a single dismiss action, plus dispatch by integer id.
 */
package app.ui;

public interface OrderTask {
    void dismiss();

    Object dispatch(int id, Object... args);
}
