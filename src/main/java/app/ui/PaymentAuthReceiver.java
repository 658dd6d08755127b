/*
 * Broadcast receiver for SubGnbPaymentAuthActivity. On any broadcast it logs a warning with a
 * decoded tag and message, then calls the activity's onAuthFailed. dispatchCall forwards to
 * onReceive only when the reduced call id is 2.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

public class PaymentAuthReceiver extends BroadcastReceiver {
    public final SubGnbPaymentAuthActivity activity;

    public PaymentAuthReceiver(SubGnbPaymentAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The received intent is the single format argument of the warning.
        Object[] logArgs = {intent};
        int key = SeedProviderT.get();
        String message = ByteUtils4.decodeText("", (short) (~-1807 & key | ~key & ~0x70e));
        ErrorLogger.warnf(ByteUtils2.decodeWithShift("", (short) (SeedProviderT.get() ^ 0xffffd890)), message, logArgs);
        this.activity.onAuthFailed();
    }

    public Object dispatchCall(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                onReceive((Context) args[0], (Intent) args[1]);
                break;
            default:
                break;
        }
        return null;
    }
}
