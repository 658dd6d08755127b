package com.pridalio.android.paycoid.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;

/**
 * WebView alert base class
 */
public abstract class JsAlert {

    //=============================================================================
    // Fields

    /** Context */
    public final Context mContext;
    /** Language type */
    public final LangType mLangType;
    /** Message */
    public final String mMessage;
    /** JsResult */
    public JsResult mJsResult;
    /** AlertDialog */
    public AlertDialog mAlertDialog;


    //=============================================================================
    // Constructor

    /**
     * Constructor
     *
     * @param view WebView
     * @param message Message
     * @param langType Language type
     * @param jsResult JsResult
     */
    public JsAlert(WebView view, String message, LangType langType, JsResult jsResult) {
        // The context is taken from the view. A null view leaves it null, and show() then answers
        // the result without showing a dialog.
        mContext = view == null ? null : view.getContext();
        mMessage = message;
        mLangType = langType;
        mJsResult = jsResult;
    }


    //=============================================================================
    // Override Method

    public abstract AlertDialog createAlertDialog(Context context, String message, LangType langType);


    //=============================================================================
    // Methods

    /**
     * Show JS alert
     */
    public JsAlert show() {
        // The WebView waits until the JsResult is confirmed or cancelled. With no context to build
        // a dialog, cancel right away so the page does not stay blocked. Returning null tells the
        // caller that nothing is on screen.
        if (mContext == null) {
            cancelJsResult();
            return null;
        }

        return showAlertDialog();
    }

    /**
     * Dismiss JS alert
     */
    public void dismiss() {
        // The result is answered before the dialog closes, so the page gets a cancel even if no
        // button was pressed. After an earlier confirm or cancel, this step does nothing.
        cancelJsResult();

        dismissAlertDialog();
    }

    /**
     * Call the confirm() method of the jsresult field and null to the field.
     */
    public void confirmJsResult() {
        if (mJsResult == null) {
            return;
        }

        // The field is cleared after the call, so each result is answered at most once. Any later
        // confirm, cancel or dismiss finds null and returns.
        mJsResult.confirm();
        mJsResult = null;
    }

    /**
     * Call the cancel() method of the jsresult field and null to the field.
     */
    public void cancelJsResult() {
        if (mJsResult == null) {
            return;
        }

        mJsResult.cancel();
        mJsResult = null;
    }

    /**
     * Show alert dialog
     */
    private JsAlert showAlertDialog() {
        // Only reached when mContext is non-null. Subclasses may therefore use the context and
        // getLocaleString() without a null check.
        mAlertDialog = createAlertDialog(mContext, mMessage, mLangType);
        mAlertDialog.show();
        return this;
    }

    /**
     * Dismiss alert dialog
     */
    private void dismissAlertDialog() {
        // Safe to call repeatedly or before show(). The reference is dropped either way.
        if (mAlertDialog != null && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog = null;
    }

    /**
     * Localization
     *
     * @param id Resource ID
     * @return Localized string
     */
    public String getLocaleString(int id) {
        // Without a context no resources can be read, so an empty label is returned.
        if (mContext == null) {
            return "";
        }

        return AuthLocaleUtils.getStringLocaleLang(mContext, mLangType, id);
    }


    //=============================================================================
    // Static Methods

    /**
     * Show an alert in the WebView
     *
     * @param view WebView
     * @param message Message
     * @param langType Language Type
     * @param jsResult jsResult
     * @return JsAlert
     */
    public static JsAlert showCheckAlert(WebView view, String message, LangType langType, JsResult jsResult) {
        // May return null when the view gives no context. The result is then already cancelled.
        return new JsCheckAlert(view, message, langType, jsResult).show();
    }

    /**
     * Show an alert in the WebView
     *
     * @param view WebView
     * @param message Message
     * @param langType Language Type
     * @param jsResult jsResult
     * @return JsAlert
     */
    public static JsAlert showConfirmAlert(WebView view, String message, LangType langType, JsResult jsResult) {
        // May return null when the view gives no context. The result is then already cancelled.
        return new JsConfirmAlert(view, message, langType, jsResult).show();
    }

}
