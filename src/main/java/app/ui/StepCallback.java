/*
 * Callback contract for progress updates and opcode-dispatched calls.
 */
package app.ui;

public interface StepCallback {

    void updateProgress(int progress);

    Object dispatch(int opcode, Object... args);
}
