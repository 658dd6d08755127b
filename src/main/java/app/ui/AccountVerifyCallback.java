/*
 * Handles the result of an account-verification request from PaycoPasswordAccountVerifyActivity.
 * Every entry point forwards to one private switch, and the case it runs is the remainder of a
 * call key divided by a value that mixes a constant with MersenneRandom.nextInt(). One case closes
 * the activity's progress dialog and shows a cancelable alert with two strings. The other closes
 * the dialog, keeps the certificate sequence on the activity and opens the bank-selection screen
 * for a result. Keys whose remainder matches no case do nothing and return null.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;
import com.milevo.payapp.model.certification.account.CertificateBankCodeResult;

public class AccountVerifyCallback implements ResultCallback35 {

    /**
     * Activity whose progress dialog, lastSyncTime field and navigation each case uses.
     */
    public final PaycoPasswordAccountVerifyActivity activity;

    public AccountVerifyCallback(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    private Object dispatchInstance(int dispatchKey, Object... dispatchArgs) {
        switch (dispatchKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260: {
                // Slot 0 is skipped here; slots 1 and 2 hold the two strings that onError passes
                // after its request code.
                String expiryPeriod = (String) dispatchArgs[1];
                String message = (String) dispatchArgs[2];
                activity.dismissProgressDialog();
                PaycoAlertDialog.showCancelable(activity, expiryPeriod, message, false);
                break;
            }
            case 8493: {
                CertificateBankCodeResult certificateResult = (CertificateBankCodeResult) dispatchArgs[0];
                activity.dismissProgressDialog();
                // The sequence is stored on the activity's lastSyncTime field before the
                // bank-selection screen is launched with request code 200.
                activity.lastSyncTime = certificateResult.getEasyPaymentCertificateSeq();

                SendMoneySelectBankTabActivity.startForResult(activity, certificateResult, 200);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onError(int requestCode, String expiryPeriod, String message, Bundle data) {
        dispatchInstance(923140, requestCode, expiryPeriod, message, data);
    }

    @Override
    public void onSuccess(Object response) {
        dispatchInstance(69143, response);
    }

    @Override
    public Object dispatch(int dispatchKey, Object... dispatchArgs) {
        return dispatchInstance(dispatchKey, dispatchArgs);
    }

}
