/*
 * Handles the confirm dialog for a membership self-registration renewal. Each dialog button passes
 * its own code to route, and the matching case either starts registration or does nothing. The
 * token given at construction is sent with the request.
 */
package app.ui;

import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public class MembershipRegisterDialogListener implements DialogButtonListener2 {
    public final MembershipSelfRegisterRenewalActivity activity;
    public final String registrationToken;

    public MembershipRegisterDialogListener(MembershipSelfRegisterRenewalActivity membershipSelfRegisterRenewalActivity, String str) {
        this.activity = membershipSelfRegisterRenewalActivity;
        this.registrationToken = str;
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            // This case is a no-op, so the screen is left as it is.
            case 7877:
                break;
            case 7879: {
                MembershipSelfRegisterRenewalActivity registerActivity = this.activity;
                String str = this.registrationToken;
                // The loading indicator is shown before the request starts, and the callback built
                // from the activity receives the outcome.
                ProgressDialogs.showLoading(registerActivity, false);
                // Name, number, memo and the payment checkbox are read from the activity when the
                // button is pressed, so edits made while the dialog was open are included.
                ActivityRouter.registerMembership(registerActivity, new RequestParams3(), str, registerActivity.nameEdit.getText().toString(), registerActivity.colorCode, registerActivity.numberEdit.getText().toString(), registerActivity.cardCode, registerActivity.memoEditText.getText().toString(), registerActivity.paymentCheckBox.checked, new MembershipSelfRegisterCallback(registerActivity));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickPositiveButton() {
        route(1160229);
    }

    @Override
    public void onClickNegativeButton() {
        route(747807);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
