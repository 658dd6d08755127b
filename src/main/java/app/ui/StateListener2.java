/*
 * Callbacks for a SelectionItem whose key is ready or has failed, plus a generic dispatch keyed by
 * an int code.
 */
package app.ui;

public interface StateListener2 {
    void onKeyReady(SelectionItem item);

    void onKeyFailed(SelectionItem item);

    Object dispatch(int code, Object... args);
}
