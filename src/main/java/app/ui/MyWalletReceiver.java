/*
 * Asks MyWalletMainActivity's presenter to retry when a broadcast reaches this receiver. onReceive
 * and dispatch both pass through a private switch keyed on the remainder of a code. Only remainder
 * 2 acts; other remainders return null without effect.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletMainActivity;

public class MyWalletReceiver extends BroadcastReceiver {
    public final MyWalletMainActivity activity;

    public MyWalletReceiver(MyWalletMainActivity activity) {
        this.activity = activity;
    }

    private Object dispatchWalletUpdate(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                // Every broadcast routed to this branch triggers the same retry, whatever its
                // action or extras.
                this.activity.presenter.onRetry();
                return null;
            default:
                return null;
        }
    }

    @Override  // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        this.dispatchWalletUpdate(642892, context, intent);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchWalletUpdate(code, args);
    }
}
