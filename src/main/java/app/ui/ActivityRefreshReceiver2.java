/*
 * Broadcast receiver bound to a SelectPaymentMethodFragment; onReceive forwards its code, context
 * and intent to dispatchReceive, whose case 2 shows a toast and finishes through PaymentNavigator
 * using the fragment's orderKey.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActivityRefreshReceiver2 extends BroadcastReceiver {
    public final SelectPaymentMethodFragment host;

    public ActivityRefreshReceiver2(SelectPaymentMethodFragment host) {
        this.host = host;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchReceive(72782, context, intent);
    }

    private Object dispatchReceive(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                // The activity is read from the fragment when the broadcast arrives, not when the
                // receiver was built.
                PaymentNavigator.showToastAndFinish(this.host.getActivity(), this.host.orderKey);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchReceive(code, args);
    }
}
