/*
 * Shows a non-cancelable message dialog on the held activity and keeps it in the dialog field.
 * dismiss later closes and clears that field.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;

public class FingerprintGuideDialog {
    public final Activity activity;
    public AlertDialog dialog;

    public FingerprintGuideDialog(Activity activity) {
        this.activity = activity;
    }

    public static void show(FingerprintGuideDialog guide, String message) {
        guide.dialog = new AlertDialog.Builder(guide.activity)
                .setMessage(message)
                .setCancelable(false)
                .create();
        guide.dialog.show();
    }

    public void dismiss() {
        // These guards let dismiss run before show or run twice. Clearing the field makes repeat
        // calls do nothing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
