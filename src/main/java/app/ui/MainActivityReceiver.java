/*
 * Broadcast receiver tied to one PaycoMainV5Activity: on each broadcast it takes a Bundle extra
 * from the intent and hands it to ActivityLauncher4.launch with a BundleLaunchCallback that holds
 * this receiver and the same bundle.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class MainActivityReceiver extends BroadcastReceiver {
    public final PaycoMainV5Activity activity;

    public MainActivityReceiver(PaycoMainV5Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int firstKey = MaskProvider.value();
        int secondKey = MaskProvider.value();
        // The extra name is rebuilt per call by ExtraDecoder from MaskProvider values XORed with
        // fixed constants; getBundleExtra returns null when that extra is absent, and the null is
        // passed on as is.
        Bundle bundle = intent.getBundleExtra(ExtraDecoder.decode("",
                (short) (~5995 & firstKey | ~firstKey & 0x176b), (short) ((secondKey | 0x31d0) & (~secondKey | ~12752))));
        ActivityLauncher4.launch(this.activity, bundle, new BundleLaunchCallback(this, bundle));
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
