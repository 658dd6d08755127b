/*
 * Callback contract that delivers an error message string, with a selector-based dispatch method.
 */
package app.ui;

public interface ErrorMessageCallback2 {
    void onErrorMessage(String message);
    Object callDispatch(int i, Object... args);
}
