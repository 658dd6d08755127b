/*
 * Handles taps on the account-verification screen: it shows the activity's progress dialog and
 * asks the activity's authService for a bank code check with the activity's verificationToken. The
 * reply goes to a CertificationAccountCallback built on the same activity. onClick and dispatch
 * both feed handleClick, which picks its branch from a remainder of the opcode.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class AccountVerifyClickListener2 implements View.OnClickListener {

    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyClickListener2(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    private Object handleClick(int opCode, Object... args) {
        // The divisor is 0x586c8949 XORed with the next MersenneRandom value, so the case reached
        // depends on that value too; a divisor of zero makes % throw ArithmeticException.
        int idx = opCode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idx) {
            case 7872:
                {
                    View view = (View) args[0];
                    PaycoPasswordAccountVerifyActivity activity = this.activity;

                    // show progress
                    activity.showProgressDialog();

                    activity.authService.requestBankCodeCheck(
                            activity.verificationToken, new CertificationAccountCallback(activity));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleClick(1123832, view);
    }

    public Object dispatch(int opCode, Object... args) {
        return handleClick(opCode, args);
    }
}
