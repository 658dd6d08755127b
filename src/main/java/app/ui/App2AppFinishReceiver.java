/*
 * Closes the payment activity it was built with whenever a broadcast arrives, so a sender can end
 * that screen with an intent; dispatch offers the same finish call through an integer selector.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.online.app2app.App2AppPaymentActivity;

public class App2AppFinishReceiver extends BroadcastReceiver {

    public final App2AppPaymentActivity activity;

    public App2AppFinishReceiver(final App2AppPaymentActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.finish();
    }

    public Object dispatch(final int ident, final Object... args) {
        // The selector is reduced modulo a value derived at runtime; only remainder 2 finishes the
        // activity, and every path returns null.
        switch(ident % (0x586c8949 ^ RuntimeKeys.intKey())) {
            case 2:
                this.activity.finish();
                return null;
        }

        return null;
    }
}
