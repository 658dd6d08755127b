/*
 * Declares a logging callback: four-string sendLog, onFail, and code-based dispatch.
 */
package app.ui;

public interface LogCallback {
    void sendLog(String message, String serviceKey, String builtKey, String everyLog);

    void onFail();

    Object dispatch(int code, Object... args);
}
