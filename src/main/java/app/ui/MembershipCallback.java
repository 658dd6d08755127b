/*
 * Reacts to membership API events for a MembershipMainActivity. One branch shows a network-error
 * alert, and the other passes the ApiResponse27 to the activity's static response handler. Both
 * public events go through one keyed handler.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipCallback extends BaseEventHandler {
    public final MembershipMainActivity activity;

    private Object handleMembershipEvent(int dispatchKey, Object... args) {
        int id = dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (id) {
            default:
                return null;
            case 1:
                    ApiResponse27 response = (ApiResponse27) args[0];
                    MembershipMainActivity membershipMainActivity = this.activity;

                    // Only the string resource is shown; this branch does not inspect the
                    // response.
                    PaycoAlertDialog.showSimple(
                            membershipMainActivity,
                            membershipMainActivity.getString(R.string.network_not_connect_error));
                return null;
            case 2:
                    ApiResponse27 response2 = (ApiResponse27) args[0];
                    MembershipMainActivity membershipMainActivity2 = this.activity;

                    // The activity is passed twice, matching the first two parameters of
                    // handleMembershipResponse.
                    MembershipMainActivity.handleMembershipResponse(
                            membershipMainActivity2, membershipMainActivity2, response2);
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // The key decides which branch runs; unmatched keys return null and do nothing.
        handleMembershipEvent(1031051, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleMembershipEvent(642892, response);
    }

    public MembershipCallback(MembershipMainActivity activity) {
        super();
        this.activity = activity;
    }

    public Object dispatch(int callSite, Object... args) {
        return handleMembershipEvent(callSite, args);
    }
}
