/*
 * Finishes the owning payment web view activity when a broadcast arrives. onReceive forwards the
 * context and intent to handle, and its working branch calls finish without reading either
 * argument.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

public class PaycoWebViewCloseReceiver extends BroadcastReceiver {
    public final PaycoPaymentWebViewForOnlineGameActivity activity;

    public PaycoWebViewCloseReceiver(PaycoPaymentWebViewForOnlineGameActivity paycoWebViewForOnlineGame) {
        this.activity = paycoWebViewForOnlineGame;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 2:
                // Neither the intent's action nor its extras are checked, so any broadcast
                // reaching this branch closes the activity.
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        handle(327512, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
