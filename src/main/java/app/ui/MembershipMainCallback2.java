/*
 * Event handler bound to a MembershipMainActivity. When an event starts, the response goes to the
 * activity's static handleMembershipResponse. An error shows a simple dialog with the
 * network-not-connected string.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipMainCallback2 extends BaseEventHandler {

    public final MembershipMainActivity activity;

    public MembershipMainCallback2(MembershipMainActivity membershipMainActivity) {
        activity = membershipMainActivity;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        MembershipMainActivity activity = this.activity;
        // The same activity instance is passed as both of the first two arguments.
        MembershipMainActivity.handleMembershipResponse(activity, activity, response);
    }

    @Override
    public void onError(ApiResponse27 response) {
        // Every error shows the same network message, whatever the response contains.
        DialogHelper6.showSimple(activity, activity.getString(R.string.network_not_connect_error));
    }

    // Invokes a member by its dispatch code.
    @Override
    public Object dispatch(int i, Object... args) {
        // Remainder 1 is onError and 2 is onEventStart; other remainders do nothing and return
        // null.
        switch (i % (0x586c8949 ^ KeySource.value())) {
            case 1:
                onError((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventStart((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }
}
