/*
 * Contract for a screen that shows a card result, shows toasts, sets a loading state and shows an
 * enable status with a message, plus an opcode dispatch hook.
 */
package app.ui;

public interface StatusView {
    void showResult(CustomCardViewHolder result);
    void showToast(String message);
    void setLoading(boolean loading);
    void showStatus(boolean enable, String toastMessage);
    Object dispatch(int opcode, Object... args);
}
