/*
 * Declares the dialog and message calls a payment flow can make on its host, covering payment and
 * card dialogs, warnings, alerts, info, confirms, toasts and dismissal, plus a dispatch entry.
 */
package app.ui;

public interface PaymentDialogListener extends ManagedComponent {
    void showPaymentDialog(String title, String msg, CertificationRequest warning, String debugOnly);

    void showMessage(String caption, String message);

    void showWarning(String title, String msg, String url);

    void showAlert(String title, String msg, String url);

    void showConfirm(String title, String message, boolean full);

    void showToast(String message);

    void showCardDialog(String title, String msg, SignedCertificate warning, String debugOnly);

    void showInfo(String title, String msg, String url);

    void dismissDialog();

    @Override
    Object dispatch(int code, Object... args);

}
