/*
 * Shows and hides a single app-wide progress dialog held in static fields. showProcessingDialog
 * builds the dialog on the UI thread through UiThreadHelper, and isRequested blocks a second
 * dialog until hideProcessingDialog clears it.
 */
package com.pridalio.android.paycoid.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.log.Logger;

public class ProgressDialogHelper {

    public static final String TAG = ProgressDialogHelper.class.getSimpleName();

    public static ProgressDialog mProgressDialog = null;

    /** The indication of processing status. */
    public static boolean isRequested = false;

    /**
     * Shows processing dialog.
     *
     * @param activity The instance of {@link Activity}
     * @param currentLang The current language of SDK
     */
    public static void showProcessingDialog(final Activity activity, final LangType currentLang) {
        UiThreadHelper.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (activity == null) {
                        return;
                    }
                    // With no window the activity cannot host a dialog, so nothing is shown and
                    // the flag stays unchanged.
                    if (activity.getWindow() == null) {
                        return;
                    }

                    if (isRequested) {
                        return;
                    }

                    // The new dialog replaces whatever reference mProgressDialog held.
                    mProgressDialog = new ProgressDialog(activity);
                    mProgressDialog.setMessage(AuthLocaleUtils.getStringLocaleLang(activity, currentLang, R.string.com_pridalio_android_paycoid_loading_msg));
                    mProgressDialog.setIndeterminate(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();

                    // Set only after show succeeds; the catch below resets it so that the next
                    // call can try again.
                    isRequested = true;
                } catch (Exception e) {
                    isRequested = false;
                    Logger.e(TAG, e.getMessage(), e);
                }
            }
        });
    }

    /** Hides processing dialog. */
    public static void hideProcessingDialog() {
        // Cleared first and unconditionally, so a later show is allowed even when no dialog was
        // showing or dismiss throws.
        isRequested = false;
        try {
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
        } catch (Exception e) {
            Logger.e(TAG, e.getMessage(), e);
        }
    }
}
