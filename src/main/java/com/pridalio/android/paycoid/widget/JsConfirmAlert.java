package com.pridalio.android.paycoid.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;

/**
 * WebView Confirm Alert
 */
public class JsConfirmAlert extends JsAlert {

    //=============================================================================
    // Constructor

    /**
     * Constructor
     *
     * @param view WebView view
     * @param message Message
     * @param langType Language type
     * @param jsResult JsResult for send user event
     */
    public JsConfirmAlert(WebView view, String message, LangType langType, JsResult jsResult) {
        super(view, message, langType, jsResult);
    }


    //=============================================================================
    // Override Method

    /**
     * Create Confirm AlertDialog
     *
     * @param context Context
     * @param message Message to display
     * @param langType Language type
     * @return AlertDialog
     */
    @Override
    public AlertDialog createAlertDialog(Context context, String message, LangType langType) {
        // Create alert dialog with button layout
        final String confirmText = getLocaleString(R.string.com_pridalio_android_paycoid_confirm);
        final String cancelText = getLocaleString(R.string.com_pridalio_android_paycoid_cancel);
        // The dialog cannot be cancelled, so it can only close through one of its two buttons.
        // Every path therefore answers the JsResult exactly once.
        return new PaycoIdAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps to true for the page's confirm() call.
                        confirmJsResult();
                    }
                })
                .setNegativeButton(cancelText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Maps to false for the page's confirm() call.
                        cancelJsResult();
                    }
                })
                .setCancelable(false)
                .create();
    }
}
