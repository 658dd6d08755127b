/*
 * Callback with a completion signal, onFinished, plus a generic dispatch entry that takes an int
 * code and arguments.
 */
package app.ui;

public interface ResultListener14 {

    void onFinished();

    Object dispatch(int mi, Object... args);
}
