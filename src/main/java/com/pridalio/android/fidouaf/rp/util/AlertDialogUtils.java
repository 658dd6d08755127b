/*
 * Shows a non-cancelable dialog with a string resource message and one confirm button. A static
 * flag allows only one such dialog at a time: it is set just before the dialog is shown and
 * cleared only when the confirm button is pressed.
 */
package com.pridalio.android.fidouaf.rp.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.rp.widget.ToastFidoUafAlertDialogBuilder;

public class AlertDialogUtils {

    /**
     * Stays true after the dialog goes away by any means other than the confirm button, and
     * further showMsg calls then show nothing.
     */
    public static boolean shown;

    public static final String TAG = AlertDialogUtils.class.getSimpleName();

    public static void showMsg(final Context context, int resId) {
        if (!shown) {
            if (context != null) {
                if (context instanceof Activity) {
                    // A finishing activity is skipped, so no dialog is attached to a window that
                    // is closing, and the flag stays false.
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                }
                // Set before show() so a second call made while this one is still building the
                // dialog is ignored.
                shown = true;

                ToastFidoUafAlertDialogBuilder dialogBuilder = new ToastFidoUafAlertDialogBuilder(context);
                dialogBuilder.setMessage(resId)
                        .setCancelable(false)
                        .setPositiveButton(R.string.com_pridalio_android_fidouaf_rp_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                shown = false;
                                if (context instanceof Activity) {
                                    ((Activity) context).isFinishing();
                                }
                            }
                        }).show();
            }
        }
    }

}
