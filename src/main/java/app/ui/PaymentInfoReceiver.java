/*
 * BroadcastReceiver that makes a payment-info detail screen reload when a broadcast arrives. Both
 * onReceive and dispatch go through refreshPaymentInfo.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.mywallet.detail.PaymentInfoDetailActivity;

public class PaymentInfoReceiver extends BroadcastReceiver {
    public final PaymentInfoDetailActivity activity;

    public PaymentInfoReceiver(PaymentInfoDetailActivity paymentInfoDetailActivity) {
        super();
        this.activity = paymentInfoDetailActivity;
    }

    private Object refreshPaymentInfo(int code, Object... args) {
        int modulus = 0x586c8949 ^ MersenneRandom.nextInt();
        switch (code % modulus) {
            default: {
                return null;
            }
            // A remainder of 2 calls reload on the activity given at construction, which this
            // receiver keeps for as long as it exists.
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                this.activity.reload();
            }
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int code = 485202;
        this.refreshPaymentInfo(code, context, intent);
    }

    public Object dispatch(int code, Object ... args) {
        Object object = this.refreshPaymentInfo(code, args);
        return object;
    }
}
