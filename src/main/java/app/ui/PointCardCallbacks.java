/*
 * Callbacks for an email input field: clicks, focus changes, editor completion and text changes.
 */
package app.ui;

public interface PointCardCallbacks {

    void onEmailClicked();

    void onFocusOut();

    void onEditorDone();

    void onEmailChanged(String message);

    void onFocusChanged(boolean enabled);

    Object dispatch(int what, Object... args);
}
