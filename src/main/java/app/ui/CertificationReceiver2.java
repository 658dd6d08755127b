/*
 * Reacts to a broadcast by resetting the activity's intentUrl and then asking that activity to
 * request permissions. onReceive and dispatch share handleReceive, which picks its case from the
 * id's remainder by 0x586c8949 XOR MersenneRandom.nextInt().
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.certification.main.PaycoCertificationMainActivity;

public class CertificationReceiver2 extends BroadcastReceiver {
    /**
     * The receiver changes state on this activity for as long as it stays registered.
     */
    public final PaycoCertificationMainActivity activity;

    public CertificationReceiver2(PaycoCertificationMainActivity paycoCertificationMainActivity) {
        this.activity = paycoCertificationMainActivity;
    }

    private Object handleReceive(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // Reset first, so the permission request that follows sees the cleared intentUrl.
                this.activity.intentUrl = "";
                PaycoCertificationMainActivity.requestPermissions(this.activity);
                return null;
            default:
                // Any remainder other than 2 leaves the activity untouched.
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(557982, context, intent);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleReceive(methodId, args);
    }

}
