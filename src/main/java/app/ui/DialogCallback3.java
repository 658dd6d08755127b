/*
 * Dialog callback contract for show, dismiss, confirm, cancel, retry and close events, plus
 * enabling the confirm action.
 */
package app.ui;

public interface DialogCallback3 {
    Object dispatch(int i, Object... objArr);

    void onCancel();

    void onConfirm();

    void onDismiss();

    void onShow();

    void onRetry();

    void onClose();

    void setConfirmEnabled(boolean z);
}
