/*
 * Broadcast receiver for an EasyPaymentEditFragment. Each received intent goes, with its context,
 * to a private switch keyed by an integer code. The one non-default branch makes the fragment
 * update its count through the static EasyPaymentEditFragment.updateCount. The invoke method opens
 * the same switch to other callers.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class BridgeEventReceiver extends BroadcastReceiver {
    public final EasyPaymentEditFragment owner;

    public BridgeEventReceiver(EasyPaymentEditFragment owner) {
        this.owner = owner;
    }

    // Routes each callback to its handler by operation code.
    private Object dispatch(int op, Object... args) {
        switch (op % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Context context = (Context)args[0];
                Intent intent = (Intent)args[1];
                // The static helper takes the owner explicitly, while context and intent are cast
                // but not otherwise used.
                EasyPaymentEditFragment.updateCount(owner);
                return null;
            }
            default: {
                return null;
            }
        }
    }


    @Override
    public void onReceive(Context context, Intent intent) {
        // Argument order matters, because the switch casts args[0] to Context and args[1] to
        // Intent.
        dispatch(0X119560, context, intent);
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}
