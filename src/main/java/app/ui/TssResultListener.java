/*
 * Callback contract that receives an AdItem, plus a keyed dispatch entry point.
 */
package app.ui;

public interface TssResultListener {
    void onTssResult(AdItem item);
    Object dispatch(int secretKey, Object... args);
}
