/*
 * Receives an ErrorInfo2 result and offers a code-based dispatch hook.
 */
package app.ui;

public interface ResultCallback23 {

    void handleResult(ErrorInfo2 errorInfo2);

    Object dispatch(int i, Object... objArr);
}
