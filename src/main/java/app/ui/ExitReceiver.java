/*
 * Broadcast receiver tied to an app-to-app payment activity. Any broadcast it receives closes that
 * activity and then starts the exit screen from it.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.ExitActivity;
import com.milevo.payapp.menu.payment.online.app2app.App2AppPaymentActivity;

public class ExitReceiver extends BroadcastReceiver {
    public final App2AppPaymentActivity activity;

    public ExitReceiver(App2AppPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // finish runs first; ExitActivity.launch then gets the finishing activity as its context.
        activity.finish();
        ExitActivity.launch(activity);
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                return null;
            default:
                return null;
        }
    }
}
