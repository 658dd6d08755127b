/*
 * Declares a dialog's lifecycle: restoring saved state, showing by tag through either fragment
 * API, hiding or dismissing, a callback listener, and messages.
 */
package app.ui;

import android.app.FragmentManager;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public interface DialogController {
    void restoreState(Bundle savedInstanceState);
    void dismiss2();

    @Deprecated
    void showDialog(FragmentManager fragmentManager, String dialogTag);

    void show2(FragmentActivity activity, String dialogTag);
    void setListener(PayActionCallback listener);
    void hide();
    Object invoke(int methodId, Object... args);
    void showMessage(String s);
}
