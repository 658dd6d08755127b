package com.pridalio.android.paycoid.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;

/**
 * WebView Check Alert
 */
public class JsCheckAlert extends JsAlert {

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
    public JsCheckAlert(WebView view, String message, LangType langType, JsResult jsResult) {
        super(view, message, langType, jsResult);
    }


    //=============================================================================
    // Override Method

    /**
     * Create AlertDialog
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
        // The dialog cannot be cancelled, so the back key and outside touches do not close it. The
        // single button is the only way out, and it always confirms the result.
        return new PaycoIdAlertDialogBuilder(context)
                .setMessage(message)
                .setPositiveButton(confirmText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // AlertDialog closes itself after a button click. Only the JsResult needs
                        // answering here.
                        confirmJsResult();
                    }
                })
                .setCancelable(false)
                .create();
    }
}
