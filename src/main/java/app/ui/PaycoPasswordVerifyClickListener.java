/*
 * A click listener for PaycoPasswordAccountVerifyActivity whose one case moves focus off the
 * account input and starts account verification with the stored token, the selected bank's code
 * and name, the last sync time and the typed account number. Every path returns null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public final class PaycoPasswordVerifyClickListener implements android.view.View.OnClickListener {
    public final PaycoPasswordAccountVerifyActivity activity;

    public PaycoPasswordVerifyClickListener(PaycoPasswordAccountVerifyActivity activity) {
        super();
        this.activity = activity;
    }

    private Object handleClick(int action, Object... xtra) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) xtra[0];
                PaycoPasswordAccountVerifyActivity activity = this.activity;
                // Focus goes to the root and the wrapper after clearing the input, so the input no
                // longer holds focus when verification starts.
                SoftInputHelper.setKeyboardMode(activity);
                activity.rootLayout.requestFocus();
                activity.accountNumberInputView.clearFocus();
                activity.accountNumberWrap.requestFocus();
                // selectedBank must be set before the click, or reading bankName throws
                // NullPointerException.
                String bankName = activity.selectedBank.bankName;

                PaycoPasswordAccountVerifyActivity.verifyAccount(activity, activity.verificationToken, activity.selectedBank.bankCode, bankName, activity.lastSyncTime, activity.accountNumberInputView.getEditableText().toString());
            }
        }

        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(1172352, view);
    }

    public Object dispatch(int action, Object... xtra) {
        return handleClick(action, xtra);
    }
}
