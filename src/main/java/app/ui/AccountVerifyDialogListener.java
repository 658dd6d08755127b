/*
 * Routes both dialog buttons of the account verification screen into one private dispatcher, whose
 * only acting branch submits the activity's verification token, selected bank code and name, last
 * sync time and typed account number.
 */
package app.ui;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class AccountVerifyDialogListener
implements DialogButtonListener2 {
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyDialogListener(PaycoPasswordAccountVerifyActivity paycoCertificationAccountVerifyActivity) {
        this.activity = paycoCertificationAccountVerifyActivity;
    }

    /**
     * The branch is the remainder of n by a modulus built from MersenneRandom.nextInt() XOR a
     * constant; the 7877 branch and any unmatched remainder do nothing and return null.
     */
    private Object onClickPositiveButton2(int n, Object... objectArray) {
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7879: {
                PaycoPasswordAccountVerifyActivity paycoCertificationAccountVerifyActivity = this.activity;
                // Every argument is read from the activity at click time, so the account number is
                // whatever the input view holds at that moment.
                PaycoPasswordAccountVerifyActivity.verifyAccount(paycoCertificationAccountVerifyActivity,
                        paycoCertificationAccountVerifyActivity.verificationToken, this.activity.selectedBank.bankCode,
                        this.activity.selectedBank.bankName, this.activity.lastSyncTime,
                        this.activity.accountNumberInputView.getEditableText().toString());
                return null;
            }
            case 7877: {
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        this.onClickPositiveButton2(80657);
    }

    @Override
    public void onClickPositiveButton() {
        this.onClickPositiveButton2(941889);
    }

    @Override
    public Object dispatch(int n, Object... objectArray) {
        return this.onClickPositiveButton2(n, objectArray);
    }
}
