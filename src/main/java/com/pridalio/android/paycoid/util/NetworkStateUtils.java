/*
 * Checks network connectivity and shows a no-network alert, at most one at a time. The static
 * shown flag is shared by every caller: it is set when a dialog is built and cleared only by the
 * dialog's confirm button, so later calls return early while an alert is open.
 * showMsgNetworkAvailable must run on the UI thread, and
 * PaycoIdUtils.showMsgNetworkAvailableOnUiThread posts it there.
 */
package com.pridalio.android.paycoid.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.widget.PaycoIdAlertDialogBuilder;

public class NetworkStateUtils {

    public static final String TAG = NetworkStateUtils.class.getSimpleName();

    /** Returns whether the active network is connected. */
    public static boolean isDataConnected(Context context) {
        boolean isOnline = false;

        // Any exception, such as one from a null context, is logged and leaves the result false,
        // so callers read a failure as offline.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (null != connectivityManager.getActiveNetworkInfo()) {
                isOnline = connectivityManager.getActiveNetworkInfo().isConnected();
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }
        return isOnline;
    }

    /**
     * True while an alert from showMsgNetworkAvailable is on screen; nothing locks it, so it is
     * read and written only from the UI thread.
     */
    public static boolean shown;

    public static void showMsgNetworkAvailable(final Context context, final LangType langType) {
        Validate.runningOnUiThread("This method must be called from UI Thread.");

        if (shown) {
            return;
        }

        if (context == null) {
            return;
        }

        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }

        // Set before the dialog is shown so that a second call sees it. Because the dialog is not
        // cancelable, pressing confirm is what resets it.
        shown = true;
        PaycoIdAlertDialogBuilder builder = new PaycoIdAlertDialogBuilder(context);
        builder.setMessage(AuthLocaleUtils.getStringLocaleLang(context, langType,
                        R.string.com_pridalio_android_paycoid_network_state_not_available))
                .setCancelable(false)
                .setPositiveButton(AuthLocaleUtils.getStringLocaleLang(context, langType,
                                R.string.com_pridalio_android_paycoid_confirm),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                shown = false;
                                if (context instanceof Activity) {
                                    Activity activity = (Activity) context;
                                    if (activity.isFinishing()) {
                                        return;
                                    }
                                }
                            }
                        })
                .show();
    }
}
