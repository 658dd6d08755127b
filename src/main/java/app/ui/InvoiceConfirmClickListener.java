/*
 * On click, shows a full dialog with the forgot-password confirm title and message, and passes a
 * ForgotPasswordConfirmListener built on the fragment's activity.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

public class InvoiceConfirmClickListener implements View.OnClickListener {
    public final PasscodeFragment fragment;

    public InvoiceConfirmClickListener(PasscodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Both strings are read through the fragment, so it must be attached when the click
        // arrives, or getString throws IllegalStateException.
        DialogHelper6.createFull(fragment.getActivity(), fragment.getString(AppResources5.string.payment_pw_forgot_confirm_title), fragment.getString(AppResources5.string.payment_pw_forgot_confirm_msg), true, null,
                null,
                null, new ForgotPasswordConfirmListener(fragment.getActivity()), null);
    }

    public Object dispatch(int a, Object... b) {
        // A matching remainder calls onClick with b[0] as the view, and every other remainder does
        // nothing.
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) b[0]);
                return null;
            default:
                return null;
        }
    }
}
