/*
 * Callback contract for progress updates, dialog requests carrying three strings, and dispatch by
 * code.
 */
package app.ui;

public interface ProgressCallback {
    void onProgress(int i, String str);

    void onDialog(String str, String str2, String str3);

    Object dispatch(int i, Object... os);
}
