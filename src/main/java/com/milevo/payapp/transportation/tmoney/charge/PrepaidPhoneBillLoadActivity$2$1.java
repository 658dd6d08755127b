/*
 * Runnable posted by the Tmoney success callback; when run, it loads the activity's
 * phoneBillBaseUrl into the activity's WebView, reaching both through the outer callback's this$0.
 */
package com.milevo.payapp.transportation.tmoney.charge;

import app.ui.BaseSeedProvider;

public class PrepaidPhoneBillLoadActivity$2$1 implements Runnable {
    public final PrepaidPhoneBillLoadActivity$2 this$1;

    // Runs the handler selected by the opcode
    private Object handle(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ BaseSeedProvider.value())) {
            case 6252:
                // phoneBillBaseUrl is read when the runnable executes on the UI thread, not when
                // it is created.
                this.this$1.this$0.webView.loadUrl(this.this$1.this$0.phoneBillBaseUrl);
                return null;
            default:
                return null;
        }
    }

    public PrepaidPhoneBillLoadActivity$2$1(PrepaidPhoneBillLoadActivity$2 prepaidPhoneBillLoadActivity$2) {
        this.this$1 = prepaidPhoneBillLoadActivity$2;
    }

    @Override
    public void run() {
        handle(674412, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
