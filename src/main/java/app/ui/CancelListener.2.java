/*
 * Callback contract for a cancel event, plus a generic dispatch entry point that takes an index
 * and arguments.
 */
package app.ui;

public interface CancelListener {
    void onCanceled();

    Object dispatch(int index, Object... args);
}
