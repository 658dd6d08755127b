/*
 * Broadcast receiver bound to one UpgradeCancelActivity that opens the payment password screen
 * through PointCardConfigurePaymentPasswordActivity for every broadcast it receives.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity;
import com.milevo.payapp.menu.point.card.configuration.menu.UpgradeCancelActivity;

public class UpgradeCancelReceiver2 extends BroadcastReceiver {
    public final UpgradeCancelActivity activity;

    public UpgradeCancelReceiver2(UpgradeCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Neither the context nor the intent is read, so any broadcast delivered here leads to the
        // same screen for the stored activity.
        PointCardConfigurePaymentPasswordActivity.openPasswordScreen(activity);
    }

    // Routes call ids from the generic entry point to onReceive().
    public Object dispatch(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 2:
                onReceive((Context) os[0], (Intent) os[1]);
                return null;
            default:
                return null;
        }
    }
}
