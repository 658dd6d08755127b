/*
 * Callback contract for a status code with a message, a success message and a warning message,
 * plus code-keyed dispatch.
 */
package app.ui;

public interface ReportCallback {
    Object dispatch(int i, Object... objArr);

    void onStatus(int i, String str);

    void onSuccess2(String str);

    void onWarning(String str);
}
