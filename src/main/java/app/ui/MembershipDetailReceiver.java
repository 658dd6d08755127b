package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

/**
 * membership detail receiver.
 */
public class MembershipDetailReceiver extends BroadcastReceiver {
    public final MembershipDetailActivity activity;

    public MembershipDetailReceiver(MembershipDetailActivity activity) {
        this.activity = activity;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 2:
                {
                    Context context = (Context) os[0];
                    Intent intent = (Intent) os[1];
                    MembershipDetailActivity activity = this.activity;
                    final MembershipTarget membership = activity.membership;
                    ActivityRouter.route(
                            activity,
                            activity.requestHolder,
                            new MembershipResultCallback(activity, membership)
                    );
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleCall(1200872, context, intent);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
