/*
 * Broadcast receiver that closes the activity hosting an OnlinePaymentFragment when a broadcast
 * arrives. onReceive hands its context and intent to handleReceive with a fixed key, and
 * handleReceive picks a branch from that key modulo a runtime value. The finishing branch ignores
 * both arguments and calls finish on the fragment's activity.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActivityFinishReceiver2 extends BroadcastReceiver {
    public final OnlinePaymentFragment fragment;

    public ActivityFinishReceiver2(OnlinePaymentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Both dispatch and onReceive route here, and the result is always null; a key whose remainder
     * matches no case falls to default and does nothing.
     */
    private Object handleReceive(int dispatchKey, Object... args) {
        return switch (dispatchKey % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2 -> {
                Context ctx = (Context) args[0];
                Intent intent = (Intent) args[1];
                this.fragment.getActivity().finish();
                yield null;
            }
            default -> null;
        };
    }

    public Object dispatch(int dispatchKey, Object... args) {
        return handleReceive(dispatchKey, args);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(1091702, context, intent);
    }
}
