/*
 * Callback for the SC bank ATM terms step. On success, it opens the password confirmation screen
 * for ATM registration from the owning terms activity. It passes the request id, the issued number
 * and the SC bank code, and asks for a result with request code 100.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.scbank.atm.ScAtmTermsAgreeActivity;
import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmAtmRegistActivity;
import com.milevo.payapp.menu.scbank.atm.ScBankPwConfirmBaseActivity;

public class ScAtmPwConfirmNavigator implements AsyncCallback {

    public final TermsAgreeClickListener3 owner;

    public ScAtmPwConfirmNavigator(TermsAgreeClickListener3 owner) {
        this.owner = owner;
    }

    private Object dispatchPwConfirm(int opCode, Object... args) {
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 3035:
                long requestId = (Long) args[0];
                // The issued number is sent under the account number extra key.
                String issueNumber = (String) args[1];
                ScAtmTermsAgreeActivity termsActivity = this.owner.termsActivity;
                Intent intent = new Intent(termsActivity, ScBankPwConfirmAtmRegistActivity.class);
                intent.putExtra(ScBankPwConfirmBaseActivity.EXTRA_REQUEST_ID, requestId);
                intent.putExtra(ScBankPwConfirmBaseActivity.EXTRA_ACCOUNT_NO, issueNumber);
                // The bank code is always the SC entry of SendMoneyBankType, whatever the callback
                // received.
                intent.putExtra(ScBankPwConfirmBaseActivity.EXTRA_BANK_CODE, SendMoneyTypes.SendMoneyBankType.SC.bankCode);
                // The terms activity gets the outcome in its activity result under request code
                // 100, so its result handling must check that same code.
                ActivityLauncher7.startActivityForResultCode(termsActivity, intent, 100);
                return null;
            case 8054:
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(long requestId, String issueNumber) {
        dispatchPwConfirm(112205, requestId, issueNumber);
    }

    @Override
    public void onFail() {
        dispatchPwConfirm(1039104);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return dispatchPwConfirm(opCode, args);
    }
}
