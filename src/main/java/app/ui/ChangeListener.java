/*
 * Contract for receiving integer progress changes, plus the code-based dispatch entry used across
 * these classes.
 */
package app.ui;

public interface ChangeListener {
    void onProgressChanged(int pressure);

    Object dispatch(int code, Object... args);
}
