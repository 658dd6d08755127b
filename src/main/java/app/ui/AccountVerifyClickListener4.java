/*
 * Click listener for an account-verify screen. onClick passes the view to dispatch. The branch for
 * code 7872 shows the activity's progress dialog, then asks its auth service for a bank code
 * check. That request carries the activity's verification token and a new AccountVerifyCallback
 * bound to the same activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class AccountVerifyClickListener4 implements View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyClickListener4(PaycoPasswordAccountVerifyActivity paycoPasswordAccountVerifyActivity) {
        this.activity = paycoPasswordAccountVerifyActivity;
    }

    public Object dispatch(int i, Object... objArr) {
        // The case is picked by the remainder of the code divided by 0x586c8949 XOR
        // MersenneRandom.nextInt(), so which branch a given code reaches depends on that
        // generator.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                PaycoPasswordAccountVerifyActivity paycoPasswordAccountVerifyActivity = this.activity;
                paycoPasswordAccountVerifyActivity.showProgressDialog();
                paycoPasswordAccountVerifyActivity.authService.requestBankCodeCheck(paycoPasswordAccountVerifyActivity.verificationToken, new AccountVerifyCallback(paycoPasswordAccountVerifyActivity));
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(1111702, view);
    }
}
