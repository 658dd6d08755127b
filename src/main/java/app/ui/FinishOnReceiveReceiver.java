/*
 * Broadcast receiver tied to a welfare card configuration activity; in its handled branch,
 * receiving any broadcast finishes that activity.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.welfarepoint.card.configuration.WelfareMyCardConfigureActivity;

public class FinishOnReceiveReceiver extends BroadcastReceiver {

    public final WelfareMyCardConfigureActivity activity;

    public FinishOnReceiveReceiver(WelfareMyCardConfigureActivity activity) {
        this.activity = activity;
    }

    private Object dispatch(int i, Object... args) {
        // Which branch runs depends on the remainder against a value that includes
        // DispatchKey.nextInt(); only one remainder finishes the activity.
        switch (i % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 2:
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The context and intent are passed along, but the finishing branch uses neither of them.
        dispatch(412422, context, intent);
    }

    public Object invokeOp(int i, Object... args) {
        return dispatch(i, args);
    }
}
