/*
 * Shows a network-error alert with the given message, falling back to the app's not-connected
 * string only when the message is null; an empty message is passed through unchanged.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;

import com.milevo.payapp.R;

public final class ActivityDialogHelper {

    private ActivityDialogHelper() {
    }

    public static AlertDialog showDialog(Context context, CharSequence message) {
        return PaycoAlertDialog.showToastOfNetworkError(context,
                message != null ? message : context.getString(R.string.network_not_connect_error), false);
    }
}
