/*
 * Closes the held activity when a broadcast arrives. onReceive and dispatch both call
 * handleReceive, which picks its case from the id's remainder by 0x586c8949 XOR
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailCloseReceiver extends BroadcastReceiver {
    /**
     * The screen that case 2 finishes.
     */
    public final MembershipDetailActivity activity;

    public MembershipDetailCloseReceiver(MembershipDetailActivity membershipDetailActivity) {
        this.activity = membershipDetailActivity;
    }

    private Object handleReceive(int i, Object... args) {
        // Only a remainder of 2 closes the screen; any other returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                final Context context = (Context) args[0];
                final Intent intent = (Intent) args[1];
                // The intent's content is never read, so every broadcast that reaches case 2
                // closes the screen.
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handleReceive(1055312, context, intent);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleReceive(methodId, args);
    }

}
