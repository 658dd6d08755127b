/*
 * Checks whether the device has a connected active network through ConnectivityManager and shows a
 * one-at-a-time "network not available" dialog. The dialog uses its own static shown flag,
 * separate from the one in AlertDialogUtils, so both dialogs can be open together.
 */
package com.pridalio.android.fidouaf.rp.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;

import com.pridalio.android.fidouaf.R;
import com.pridalio.android.fidouaf.rp.widget.ToastFidoUafAlertDialogBuilder;
import com.pridalio.android.fidouaf.uaf.common.log.Logger;

public class NetworkStateUtils {

    /**
     * Cleared only by the confirm button's listener; while it is true, showMsgNetworkAvailable
     * does nothing.
     */
    public static boolean shown;
    public static final String TAG = NetworkStateUtils.class.getSimpleName();

    /**
     * Returns false when there is no active network, when that network is not connected, or when
     * any exception is thrown, for example a null context; exceptions are logged, not passed on.
     */
    public static boolean isDataConnected(Context context) {
        boolean connectState = false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null NetworkInfo means no default network, and connectState keeps its false value.
            if (connectivityManager.getActiveNetworkInfo() != null) {
                connectState = connectivityManager.getActiveNetworkInfo().isConnected();
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage());
        }
        return connectState;
    }

    public static void showMsgNetworkAvailable(final Context context) {
        if (!shown) {
            if (context != null) {
                if (context instanceof Activity) {
                    if (((Activity) context).isFinishing()) {
                        return;
                    }
                }
                // Set before the dialog is built so that repeated calls, such as several failed
                // requests, open only one dialog.
                shown = true;

                ToastFidoUafAlertDialogBuilder dialogBuilder = new ToastFidoUafAlertDialogBuilder(context);
                dialogBuilder.setMessage(R.string.com_pridalio_android_fidouaf_rp_network_state_not_available)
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
