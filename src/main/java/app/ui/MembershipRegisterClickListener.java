/*
 * Opens the self-registration screen in modify mode for one membership when its view is clicked.
 * It uses the activity and MembershipInfo4 captured at construction.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public final class MembershipRegisterClickListener implements View.OnClickListener {
    public final Activity activity;
    public final MembershipInfo4 membershipData;

    public MembershipRegisterClickListener(Activity activity, MembershipInfo4 membershipInfo4) {
        this.activity = activity;
        this.membershipData = membershipInfo4;
    }

    private Object dispatchInternal(int i, Object... args) {
        // The remainder of i by the key-derived divisor picks the branch; any other remainder
        // returns null and does nothing.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                {
                    View view = (View) args[0];
                    Activity activity = this.activity;
                    // The intent comes from createModifyIntent with the stored membership, and
                    // request code 1234 tags the result the activity later receives in
                    // onActivityResult.
                    activity.startActivityForResult(MembershipSelfRegisterRenewalActivity.createModifyIntent(activity, this.membershipData), 1234);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(529462, view);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
