/*
 * Callback pair: a string on success, no details on failure.
 */
package app.ui;

public interface ResultCallback5 {
    void onSuccess(String result);

    void onFail();
}
