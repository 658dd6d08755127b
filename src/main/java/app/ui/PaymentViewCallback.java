package app.ui;

/**
 * Callback interface for payment view events.
 */
public interface PaymentViewCallback {
    void onShow();
    void onHide();
    void showMessage(String message);
    void showError(String error);
    Object dispatch(int code, Object... args);
}
