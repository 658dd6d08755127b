/*
 * Listener for three outcomes: password changed, cancel, and a close request.
 */
package app.ui;

public interface InitCallback2 {
    void onPasswordChanged();

    void onCancel();

    void onCloseRequested();
}
