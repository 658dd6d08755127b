/*
 * Broadcast receiver that answers any received intent by calling the activity's registerReceivers.
 * It ignores the context and intent contents, and it keeps a strong reference to the activity.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.register.MembershipRegisterActivity;

public class MembershipRegisterReceiver extends BroadcastReceiver {
    public final MembershipRegisterActivity activity;

    public MembershipRegisterReceiver(MembershipRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.activity.registerReceivers();
    }
}
