/*
 * Status callback taking an int code, plus a generic dispatch entry.
 */
package app.ui;

public interface StatusCallback {
    Object dispatch(int i, Object... objArr);

    void onStatus(int i);
}
