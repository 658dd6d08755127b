/*
 * Declares a callback for named boolean state changes, plus a coded dispatch entry point.
 */
package app.ui;

public interface StateListener {

    void onStateChanged(String flag, boolean value);

    Object dispatch(int code, Object... args);
}
