/*
 * Declares confirm, cancel, dismiss and key-value selection callbacks plus coded dispatch.
 */
package app.ui;

public interface PayActionCallback {
    void onConfirm();

    void onCancel();

    Object dispatch(int code, Object... args);

    void onDismiss();

    void onSelected(String key, String value);
}
