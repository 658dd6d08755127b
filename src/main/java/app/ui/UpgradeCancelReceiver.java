package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.point.card.configuration.menu.UpgradeCancelActivity;

public class UpgradeCancelReceiver extends BroadcastReceiver {

  public final UpgradeCancelActivity activity;

  public UpgradeCancelReceiver(UpgradeCancelActivity activity) {
    this.activity = activity;
  }

    private Object dispatchImpl(int methodId, Object... args) {
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // The context and intent are read but never used, so any broadcast this receiver
                // gets closes the activity. The case then falls through to default and returns
                // null.
                activity.finish();
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Unlike the other wrappers it passes 2 directly. Reaching case 2 still depends on 2
        // modulo the runtime divisor.
        dispatch(2, context, intent);
    }

    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }
}
