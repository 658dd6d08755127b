/*
 * Callback that takes an int error code, plus a generic command dispatch entry.
 */
package app.ui;

public interface ResultListener10 {
    void onResult(int error);

    public Object dispatch(int callType, Object... args);
}
