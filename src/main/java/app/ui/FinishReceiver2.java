/*
 * Broadcast receiver that, on any received intent, finishes the activity hosting the given
 * SelectPaymentMethodFragment, whatever the intent's action or extras.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class FinishReceiver2 extends BroadcastReceiver {

    public final SelectPaymentMethodFragment activity;

    public FinishReceiver2(SelectPaymentMethodFragment activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        activity.getActivity().finish();
    }
}
