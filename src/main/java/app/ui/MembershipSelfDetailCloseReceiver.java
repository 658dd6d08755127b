/*
 * Finishes the MembershipSelfDetailActivity it was built with whenever a broadcast arrives. The
 * context and intent are ignored, so the filter it is registered with decides which broadcasts
 * close the screen.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.detail.self.MembershipSelfDetailActivity;

public class MembershipSelfDetailCloseReceiver extends BroadcastReceiver {
    public final MembershipSelfDetailActivity activity;

    public MembershipSelfDetailCloseReceiver(MembershipSelfDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        closeActivity(context, intent);
    }

    private void closeActivity(Context context, Intent intent) {
        activity.finish();
    }
}
