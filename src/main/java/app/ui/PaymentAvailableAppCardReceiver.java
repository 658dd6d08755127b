/*
 * Broadcast receiver that asks the app card activity to start card registration through
 * PaymentAvailableAppCardActivity.requestCardRegistration. onReceive forwards its context and
 * intent with a fixed action id. dispatch lets callers supply any id.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentAvailableAppCardActivity;

public class PaymentAvailableAppCardReceiver extends BroadcastReceiver {
    /**
     * The receiver keeps this activity reachable for as long as the receiver itself is held or
     * registered.
     */
    public final PaymentAvailableAppCardActivity activity;

    public PaymentAvailableAppCardReceiver(PaymentAvailableAppCardActivity paymentAvailableAppCardActivity) {
        this.activity = paymentAvailableAppCardActivity;
    }

    private Object handleReceiveAction(int actionId, Object... args) {
        // The registration call runs only when the remainder against the nextInt-based divisor is
        // 2; otherwise the broadcast is ignored.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                PaymentAvailableAppCardActivity.requestCardRegistration(this.activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceiveAction(1176612, context, intent);
    }

    public Object dispatch(int i, Object... args) {
        return handleReceiveAction(i, args);
    }
}
