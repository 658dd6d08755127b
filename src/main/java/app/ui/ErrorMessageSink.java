/*
 * A contract for anything that shows an error text, with the shared selector-based dispatch entry.
 */
package app.ui;

public interface ErrorMessageSink {
    void showError(String str);

    Object dispatch(int i, Object... objArr);
}
