/*
 * Click handler that opens offline payment for the membership currently held by the detail
 * activity, read at tap time rather than when the listener was built.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.detail.MembershipDetailActivity;

public class MembershipDetailClickListener6 implements View.OnClickListener {

    public final MembershipDetailActivity activity;

    public MembershipDetailClickListener6(MembershipDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ActivityLauncher7.openOfflinePayment(activity, activity.membership);
    }

}
