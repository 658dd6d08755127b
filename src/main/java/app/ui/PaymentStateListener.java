/*
 * Listener contract for retry and cancel actions, plus opcode-based dispatch.
 */
package app.ui;

public interface PaymentStateListener {
    void onRetry();
    void onCancel();

    Object dispatch(int opcode, Object... args);
}
