/*
 * Broadcast receiver that finishes the given welfare upgrade cancel activity when a broadcast it
 * is registered for arrives, routing onReceive through a code-based dispatcher.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareUpgradeCancelActivity;

public class FinishOnReceiveReceiver2 extends BroadcastReceiver {
    public final WelfareUpgradeCancelActivity activity;

    public FinishOnReceiveReceiver2( WelfareUpgradeCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(12132, context, intent);
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            // The intent's action and extras are not inspected, so every delivered broadcast
            // finishes the activity; unmatched codes return null without effect.
            case 2: {
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                activity.finish();
                return null;
            }
            default:
                return null;
        }
    }
}
