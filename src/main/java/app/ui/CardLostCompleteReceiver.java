package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.point.card.configuration.menu.ReportCardLostCompleteActivity;

/**
 * card lost complete receiver.
 */
public class CardLostCompleteReceiver extends BroadcastReceiver {
    public final ReportCardLostCompleteActivity activity;

    public CardLostCompleteReceiver(ReportCardLostCompleteActivity activity) {
        this.activity = activity;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                {
                    Context context = (Context) os[0];
                    Intent intent = (Intent) os[1];
                    activity.finish();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleCall(266862, context, intent);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
