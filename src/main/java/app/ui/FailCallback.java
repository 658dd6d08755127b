/*
 * Declares completion and failure signals plus an integer-coded dispatch.
 */
package app.ui;

public interface FailCallback {
    void onComplete();

    void onFail();

    Object dispatch(int id, Object... args);
}
