/*
 * Broadcast receiver bound to a PaycoCertificationMainActivity that asks that activity to request
 * permissions when a broadcast arrives. onReceive forwards the context and intent under a fixed
 * key to a private switch, which acts only on remainder 2.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;

public class CertificationReceiver extends BroadcastReceiver {

    public final PaycoCertificationMainActivity activity;

    public CertificationReceiver(PaycoCertificationMainActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * The key is reduced modulo a MersenneRandom-derived value. Remainder 2 runs the permission
     * request and every remainder returns null.
     */
    private Object handleEvent(int eventId, Object... args) {
        // The key passed by each public method selects its case.
        switch (eventId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // The static call receives only the activity captured at construction. The
                // received context and intent do not change what it does.
                PaycoCertificationMainActivity.requestPermissions(activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleEvent(752062, context, intent);
    }

    public Object dispatch(int eventId, Object... args) {
        return handleEvent(eventId, args);
    }
}
