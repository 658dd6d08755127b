/*
 * Callback that takes a primary and a secondary string, plus the generic dispatch(code, args)
 * entry.
 */
package app.ui;

public interface StringPairCallback {
    void onResult(String primary, String secondary);
    Object dispatch(int code, Object... args);
}
