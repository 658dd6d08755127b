/*
 * Sets the membership coupon list activity to loading when a broadcast arrives. Both onReceive and
 * invokeAction pass a code to handleAction, and the code's remainder under a runtime modulus
 * decides whether setLoading(true) runs.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.coupon.membership.MembershipCouponListActivity;

public class MembershipCouponReceiver extends BroadcastReceiver {
    /**
     * The receiver holds this activity strongly for its whole lifetime and changes only its
     * loading state.
     */
    public final MembershipCouponListActivity activity;

    public MembershipCouponReceiver(MembershipCouponListActivity activity) {
        this.activity = activity;
    }

    /**
     * Only a remainder of 2 has an effect, and every other remainder returns null. A zero modulus
     * would throw ArithmeticException.
     */
    private Object handleAction(int action, Object... args) {
        // Action codes are reduced by a runtime modulus before dispatch
        switch (action % (0x586c8949 ^ DispatchSeed.value())) {
            case 2:
                {
                    Context context = (Context) args[0];
                    Intent intent = (Intent) args[1];
                    activity.setLoading(true);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Whether 145562 reaches the loading branch depends entirely on the runtime modulus.
        handleAction(145562, context, intent);
    }

    public Object invokeAction(int action, Object... args) {
        return handleAction(action, args);
    }
}
