/*
 * Dialog listener that, on the positive button, shows loading and submits the renewal activity's
 * self-registration form through ActivityRouter. The negative button does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public class MembershipRenewalListener implements DialogButtonListener2 {

    public final MembershipSelfRegisterRenewalActivity activity;

    public MembershipRenewalListener(MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity) {
        this.activity = membershipSelfRegisterRenewalActivity;
    }

    @Override
    public void onClickPositiveButton() {
        MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity = this.activity;
        // Loading is shown before the request starts, so it is already on screen while the
        // registration call runs.
        ProgressDialogs.showLoading(membershipSelfRegisterRenewalActivity, false);
        // Form values are read from the activity at click time, in the order name, color code,
        // number, card code, memo and payment checkbox value. The result goes to a
        // MembershipRegisterHandler bound to the same activity.
        ActivityRouter.requestRegister(membershipSelfRegisterRenewalActivity, new RequestParams3(), membershipSelfRegisterRenewalActivity.nameEdit.getText().toString(), membershipSelfRegisterRenewalActivity.colorCode, membershipSelfRegisterRenewalActivity.numberEdit.getText().toString(), membershipSelfRegisterRenewalActivity.cardCode, membershipSelfRegisterRenewalActivity.memoEditText.getText().toString(), membershipSelfRegisterRenewalActivity.paymentCheckBox.value, new MembershipRegisterHandler(membershipSelfRegisterRenewalActivity));
    }

    @Override
    public void onClickNegativeButton() {
    }
}
