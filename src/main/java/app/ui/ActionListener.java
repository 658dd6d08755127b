/*
 * Callback contract: a completion notice plus one coded dispatch entry point.
 */
package app.ui;

public interface ActionListener {

    void onComplete();

    Object dispatch(int code, Object... args);
}
