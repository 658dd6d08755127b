/*
 * Callback for a string result with an int code or a failure message, plus opcode dispatch.
 */
package app.ui;

public interface ResultCallback22 {
    Object dispatch(int opcode, Object... args);

    void onFailure(String message);

    void onResult(String result, int code);
}
