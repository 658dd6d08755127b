/*
 * Broadcast receiver that tells its CouponEventRouter to clear the footer. onReceive forwards the
 * context and intent with a fixed id to handleCall. The matching case calls clearFooter without
 * reading the intent, so any broadcast delivered here clears the footer.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ShakeBroadcastReceiver extends BroadcastReceiver {
    public final CouponEventRouter shakeHandler;

    public ShakeBroadcastReceiver(CouponEventRouter fragment) {
        this.shakeHandler = fragment;
    }

    private Object handleCall(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                shakeHandler.clearFooter();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleCall(776322, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
