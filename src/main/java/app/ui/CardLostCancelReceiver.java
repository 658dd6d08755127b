/*
 * Closes a ReportCardLostCancelActivity when a broadcast arrives. onReceive and invokeMember both
 * go through the private dispatch switch. That switch routes each call by the remainder of its
 * code against a divisor computed fresh on every call.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCancelActivity;

public class CardLostCancelReceiver extends BroadcastReceiver {
    public final ReportCardLostCancelActivity activity;

    public CardLostCancelReceiver(ReportCardLostCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatch(715672, context, intent);
    }

    private Object dispatch(int i, Object... args) {
        // Case 2 finishes the bound activity. Any other remainder does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    public Object invokeMember(int i, Object... args) {
        return dispatch(i, args);
    }
}
