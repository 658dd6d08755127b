/*
 * Callback contract with three events: new account text, a focus flag, and a done action that
 * carries no data.
 */
package app.ui;

public interface AccountWatcher {
    void onAccountChanged(String account);

    void onFocusChanged(boolean hasFocus);

    void onDoneAction();
}
