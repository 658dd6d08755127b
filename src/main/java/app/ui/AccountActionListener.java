/*
 * Contract for submitting a withdrawal one-touch id, cancelling or closing an account action, plus
 * generic dispatch.
 */
package app.ui;

public interface AccountActionListener {
    public void onSubmit(String withdrawalOneTouchId);
    public void onCancel();
    public void onClose();

    Object dispatch(int opcode, Object... args);
}
