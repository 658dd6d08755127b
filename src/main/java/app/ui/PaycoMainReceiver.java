/*
 * Broadcast receiver bound to PaycoMainV5Activity. onReceive passes the context and intent to
 * dispatch. Its one case refreshes the activity's tabController when it exists, without reading
 * the intent. Every path returns null.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class PaycoMainReceiver extends BroadcastReceiver {
    public final PaycoMainV5Activity activity;

    public PaycoMainReceiver(PaycoMainV5Activity activity) {
        this.activity = activity;
    }

    // Runs the operation selected by the given code
    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // tabController can be null before the activity sets it; the check skips the
                    // refresh then.
                    if (this.activity.tabController != null) {
                        this.activity.tabController.refresh();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(582242, context, intent);
    }

    public Object call(int code, Object... args) {
        return dispatch(code, args);
    }
}
