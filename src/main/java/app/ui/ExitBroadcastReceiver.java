/*
 * Broadcast receiver that, when a broadcast arrives, finishes the given main activity and starts
 * the exit screen with that activity as context. The work runs in handle's selected branch, while
 * the context and intent arguments go unused.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.ExitActivity;
import com.milevo.payapp.menu.main.v5.PaycoMainV5Activity;

public class ExitBroadcastReceiver extends BroadcastReceiver {
    public final PaycoMainV5Activity activity; // Outer 클래스 참조

    public ExitBroadcastReceiver(PaycoMainV5Activity activity) {
        this.activity = activity;
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // finish only schedules the teardown, so the activity still works as the launch
                // context on the next line.
                activity.finish();
                ExitActivity.launch(activity);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handle(363902, context, intent);
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
