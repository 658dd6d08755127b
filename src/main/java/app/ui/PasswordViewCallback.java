/*
 * Callback contract for a password entry view, covering attempt count changes, clearing, and key
 * lists when they are loaded or changed.
 */
package app.ui;

import java.util.List;

public interface PasswordViewCallback {
    void onAttemptsChanged(int i);

    void onCleared();

    void onKeysChanged(List<Integer> list);

    void onKeysLoaded(List<Integer> list);

    Object invokeMember(int i, Object... objArr);
}
