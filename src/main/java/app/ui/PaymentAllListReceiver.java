/*
 * Broadcast receiver that resets the footer of the payment list activity it was created with. It
 * does this on every broadcast it receives and ignores the context and the intent contents.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.all.renewal.BasePaymentAllListActivity;

public class PaymentAllListReceiver extends BroadcastReceiver {

    public final BasePaymentAllListActivity activity;

    public PaymentAllListReceiver(BasePaymentAllListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.resetFooter();
    }
}
