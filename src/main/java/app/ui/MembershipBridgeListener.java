/*
 * Reacts to the outcome of launching a membership detail. Success closes the bridge activity.
 * Failure keeps it open and shows a network protocol error dialog.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.MembershipBridgeActivity;

public class MembershipBridgeListener implements MembershipDetailListener2 {
    public final MembershipBridgeActivity activity;

    public MembershipBridgeListener(MembershipBridgeActivity membershipBridgeActivity) {
        this.activity = membershipBridgeActivity;
    }

    @Override
    public void onMembershipDetailLaunched(boolean isSuccess) {
        if (isSuccess) {
            // Returning here keeps the error dialog from opening over a finishing activity.
            this.activity.finish();
            return;
        }
        MembershipBridgeActivity membershipBridgeActivity = this.activity;
        DialogHelper6.showWithCancelFlags(membershipBridgeActivity, membershipBridgeActivity.getString(ResourceIds6.string.alertdialog_title), this.activity.getString(ResourceIds6.string.network_protocol_error), true, false);
    }
}
