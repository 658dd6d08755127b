/*
 * Broadcast receiver that asks the given activity's presenter to refresh when a broadcast arrives.
 * Both onReceive and the public dispatch go through dispatchReceive, which picks a branch from the
 * remainder of the code against a value derived from MersenneRandom.nextInt().
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.alarm.benefit.BenefitPaycoNotificationActivity;

public class BenefitNotificationReceiver extends BroadcastReceiver {
    public final BenefitPaycoNotificationActivity activity;

    public BenefitNotificationReceiver(BenefitPaycoNotificationActivity activity) {
        super();
        this.activity = activity;
    }

    private Object dispatchReceive(int i, Object... objArr) {
        // Only remainder 2 does any work; every other remainder returns null and leaves the
        // activity untouched.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) objArr[0];
                Intent intent = (Intent) objArr[1];
                // With a null presenter the broadcast is dropped without error.
                if (activity.presenter != null) {
                    activity.presenter.refresh();
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchReceive(436682, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchReceive(i, objArr);
    }
}
