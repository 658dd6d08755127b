/*
 * Broadcast receiver bound to one MembershipMainActivity: on a broadcast it moves the activity's
 * bottom sheet to state 4 and resets the membership scroll view when needed, then reloads
 * memberships. onReceive and dispatch both route through dispatchInstance, whose switch picks a
 * branch from the key's remainder modulo a value mixed with KeyProvider.nextInt().
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipSheetReceiver extends BroadcastReceiver {
    public final MembershipMainActivity activity;

    public MembershipSheetReceiver(MembershipMainActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInstance(int key, Object... args) {
        switch (key % (0x586c8949 ^ KeyProvider.nextInt())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    // The sheet and scroll changes run only when the behavior exists and is not
                    // already in state 4, and the scroll view may be null.
                    if (this.activity.bottomSheetBehavior != null && this.activity.bottomSheetBehavior.getState() != 4) {
                        this.activity.bottomSheetBehavior.setState(4);
                        if (this.activity.allMembershipScrollView != null) {
                            this.activity.allMembershipScrollView.scrollTo(0, 0);
                        }
                    }
                    // Reloading runs even when the sheet was left as it was.
                    MembershipMainActivity.reloadMemberships(this.activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        dispatchInstance(230472, context, intent);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInstance(key, args);
    }
}
