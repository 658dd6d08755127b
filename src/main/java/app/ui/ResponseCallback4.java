/*
 * Callback contract with confirm, cancel, a four-string result and a generic move entry point.
 */
package app.ui;

public interface ResponseCallback4 {
    void onConfirm();

    void onResult(String str, String str2, String str3, String str4);

    void onCancel();

    Object move(int i, Object... in);
}
