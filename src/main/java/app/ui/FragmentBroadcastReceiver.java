/*
 * Broadcast receiver tied to an OnlinePaymentFragment. On each received broadcast, onReceive
 * passes the context and intent to handle under a fixed id. When the remainder against a divisor
 * computed at run time is 2, it asks PaymentNavigator to show a toast and finish, using the
 * fragment's host activity and its paymentMethod field.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FragmentBroadcastReceiver extends BroadcastReceiver {

    public final OnlinePaymentFragment fragment;

    public FragmentBroadcastReceiver(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int id, Object... args) {
        switch (id % (0x586c8949 ^ PushBackStreamWriter.getIntValueOf())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // getActivity() and paymentMethod are read at the moment the broadcast arrives, so
                // the fragment's current host and current payment method are the ones passed.
                PaymentNavigator.showToastAndFinish(this.fragment.getActivity(), this.fragment.paymentMethod);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handle(1140222, context, intent);
    }

    public Object dispatch(int id, Object... args) {
        return handle(id, args);
    }
}
