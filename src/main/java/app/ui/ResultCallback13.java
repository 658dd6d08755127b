/*
 * Three-outcome callback (cancel, fail, success) with opcode-routed dispatch.
 */
package app.ui;

public interface ResultCallback13 {
    void onCancel();

    void onFail();

    void onSuccess();

    Object dispatch(int opcode, Object... args);
}
