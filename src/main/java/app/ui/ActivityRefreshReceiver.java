/*
 * Forwards a broadcast to its host fragment. onReceive passes the context and intent into a
 * private switch, and the switch's matching case shows a toast and finishes the host's activity
 * using the host's mtn field.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActivityRefreshReceiver extends BroadcastReceiver {
    public final PasscodeFragment host;


    public ActivityRefreshReceiver(PasscodeFragment params) {
        this.host = params;
    }

    /**
     * The case is picked from the remainder of op modulo a MersenneRandom value XORed with a
     * constant, so the branch an op reaches depends on that value at call time. Unmatched
     * remainders return null.
     */
    private Object dispatchReceiver(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                PaymentNavigator.showToastAndFinish(this.host.getActivity(), this.host.mtn);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchReceiver(242602, context, intent);
    }

    public Object dispatch(int op, Object... args) {
        return dispatchReceiver(op, args);
    }
}
