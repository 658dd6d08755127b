/*
 * Callback that signals completion, plus a generic entry point that takes an operation code and
 * its arguments.
 */
package app.ui;

public interface FinishListener {
    void onFinished();

    Object dispatch(int op, Object... args);
}
