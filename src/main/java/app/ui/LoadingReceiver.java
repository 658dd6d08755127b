/*
 * Closes the given loading activity on the first broadcast it receives, ignoring the intent's
 * contents.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.transportation.tmoney.inapp.TmoneyInAppLoadingActivity;

public class LoadingReceiver extends BroadcastReceiver {
    public final TmoneyInAppLoadingActivity activity;

    public LoadingReceiver(TmoneyInAppLoadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unregistering before finishing stops later broadcasts from reaching this receiver and
        // calling finish again.
        LocalBroadcastManager.getInstance(this.activity).unregisterReceiver(this);
        this.activity.finish();
    }
}
