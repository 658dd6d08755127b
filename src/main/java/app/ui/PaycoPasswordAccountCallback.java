/*
 * Dialog button callbacks for the account verification activity. Both button handlers and dispatch
 * route to handlePasswordAction. Its verify branch calls verifyAccount with the activity's
 * verification token, the selected bank's code and name, the last sync time and the typed account
 * number. Case 7877 does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

public class PaycoPasswordAccountCallback implements DialogButtonListener2 {
    public final PaycoPasswordAccountVerifyActivity activity;

    public PaycoPasswordAccountCallback(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    private Object handlePasswordAction(int actionId, Object... args) {
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7879:
                PaycoPasswordAccountVerifyActivity activity2 = this.activity;
                // The values are read at click time, so later edits to the account number are
                // included. selectedBank must be set beforehand, or the field access throws
                // NullPointerException.
                PaycoPasswordAccountVerifyActivity.verifyAccount(activity2, activity2.verificationToken, this.activity.selectedBank.bankCode, this.activity.selectedBank.bankName, this.activity.lastSyncTime, this.activity.accountNumberInputView.getEditableText().toString());
                return null;
            case 7877:
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClickNegativeButton() {
        handlePasswordAction(311127, new Object[0]);
    }

    @Override
    public void onClickPositiveButton() {
        handlePasswordAction(954019, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handlePasswordAction(i, args);
    }
}
