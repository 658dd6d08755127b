/*
 * Handles the result of a bank-account certification request for
 * PaycoPasswordAccountVerifyActivity. On success it hides the progress dialog, stores the result's
 * easy-payment certificate sequence in the activity's lastSyncTime field and opens the bank
 * selection screen for a result. On error it hides the progress dialog and shows the returned
 * title and message in a dialog. Both callbacks pass through one keyed switch.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;
import com.milevo.payapp.model.certification.account.CertificateBankCodeResult;

public class CertificationAccountCallback implements ResultCallback35 {
    public final PaycoPasswordAccountVerifyActivity activity;

    public CertificationAccountCallback(PaycoPasswordAccountVerifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        handleBankEvent(1063803, data);
    }

    @Override
    public void onError(int code, String title, String message, Bundle detail) {
        handleBankEvent(983790, code, title, message, detail);
    }

    @Override
    public Object dispatch(int key, Object... as) {
        return handleBankEvent(key, as);
    }

    private Object handleBankEvent(int key, Object... as) {
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 8493:
                // onSuccess
                var certificateAccountResult = (CertificateBankCodeResult) as[0];
                activity.dismissProgressDialog();
                activity.lastSyncTime = certificateAccountResult.getEasyPaymentCertificateSeq();
                // 200 is the request code the activity gets back in its result callback when the
                // bank selection screen closes.
                SendMoneySelectBankTabActivity.startForResult(activity, certificateAccountResult, 200);
                break;
            case 1260:
                // onError
                @SuppressWarnings("unused") int status = (int) as[0];
                String title = (String) as[1];
                String message = (String) as[2];
                @SuppressWarnings("unused") Bundle detail = (Bundle) as[3];

                activity.dismissProgressDialog();
                DialogHelper6.showCancelable(activity, title, message, false);
                break;
        }
        return null;
    }
}
