/*
 * Hooks JavaScript alerts in a WebView. onJsAlert packs its four arguments into an array and sends
 * them with a fixed code through handle, then unboxes the Boolean that comes back. The one handled
 * case defers to the base WebChromeClient behaviour.
 */
package com.milevo.payapp.transportation.tmoney.charge;

import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ui.BaseSeedProvider;

public class PrepaidPhoneBillLoadActivity$1 extends WebChromeClient {
    public final PrepaidPhoneBillLoadActivity this$0;

    // Runs the handler selected by the opcode
    private Object handle(int i, Object... objArr) {
        // The case is chosen from i modulo a divisor computed at run time from BaseSeedProvider,
        // so which code reaches which case depends on that value.
        switch (i % (0xa00ffc5f ^ BaseSeedProvider.value())) {
            case 2:
                return Boolean.valueOf(super.onJsAlert((WebView) objArr[0], (String) objArr[1], (String) objArr[2], (JsResult) objArr[3]));
            default:
                return null;
        }
    }

    public PrepaidPhoneBillLoadActivity$1(PrepaidPhoneBillLoadActivity prepaidPhoneBillLoadActivity) {
        this.this$0 = prepaidPhoneBillLoadActivity;
    }

    @Override
    public boolean onJsAlert(WebView webView, String str, String str2, JsResult jsResult) {
        // Unboxing needs handle to return the Boolean from the alert case; a null from the default
        // branch would throw NullPointerException here.
        return ((Boolean) handle(599042, webView, str, str2, jsResult)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
