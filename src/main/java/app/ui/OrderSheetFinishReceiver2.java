/*
 * A broadcast receiver that closes the order sheet box activity on any broadcast it is registered
 * for. onReceive calls dispatch with a fixed id, and the context and intent are unpacked but not
 * examined.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.online.ordersheetbox.OrderSheetBoxActivity;

public class OrderSheetFinishReceiver2 extends BroadcastReceiver {
    public final OrderSheetBoxActivity activity;

    private Object dispatch(int id, Object... _args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) _args[0];
                Intent intent = (Intent) _args[1];
                // The animation flag is set before finish() so that it is already in place while
                // the activity closes.
                activity.setNeedAnimationForFinish(false);
                activity.finish();
                return null;
        }
        return null;
    }

    public OrderSheetFinishReceiver2(OrderSheetBoxActivity orderSheetBoxActivity) {
        this.activity = orderSheetBoxActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(824842, context, intent);
    }

    public Object invoke(int id, Object... _args) {
        return dispatch(id, _args);
    }
}
