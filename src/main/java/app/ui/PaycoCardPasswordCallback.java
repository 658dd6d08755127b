/*
 * ResultCallback15 for the point-card password upgrade step. On failure it dismisses the progress
 * dialog and shows either an error dialog or an alert. On success it picks the next screen from
 * the signed flag. The next screen receives the activity's pointCardInfo and issuanceInfo. The
 * CertData kept at construction is handed to the error dialog's click listener.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.point.card.sign.PaycoPointCardSignRegistActivity;
import com.milevo.payapp.menu.point.card.upgrade.password.PaycoPointCardUpgradeCardPasswordActivity;
import com.milevo.payapp.menu.point.card.upgrade.password.PaycoPointCardUpgradePaymentPasswordActivity;
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardSaveInfoResult;
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

public class PaycoCardPasswordCallback implements ResultCallback15 {
    public final NumberKeypadInfo.CertData certData;
    public final PaycoPointCardUpgradeCardPasswordActivity activity;

    public PaycoCardPasswordCallback(PaycoPointCardUpgradeCardPasswordActivity paycoPointCardUpgradeCardPasswordActivity, NumberKeypadInfo.CertData certData) {
        this.activity = paycoPointCardUpgradeCardPasswordActivity;
        this.certData = certData;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:
                int intValue = ((Integer) objArr[0]).intValue();
                String str = (String) objArr[1];
                Bundle bundle = (Bundle) objArr[2];
                // Dismissed first on both the failure and the success path, so no spinner stays up
                // behind the dialog or the next screen.
                ProgressDialogHelper.dismissProgress();
                // A code of -1 gets the point-card error dialog, which carries the stored
                // certData. Any other code shows the server message str in a plain alert. The
                // Bundle is not read.
                if (intValue == -1) {
                    PaycoPointCardUpgradeCardPasswordActivity paycoPointCardUpgradeCardPasswordActivity = this.activity;
                    PointCardDialogs.showPointCardErrorDialog(paycoPointCardUpgradeCardPasswordActivity, new KeypadRequest2(), new CertClickListener(this, this.certData));
                    break;
                }
                // ClearCallback gets this instance, so the dialog can act back through the
                // callback when dismissed.
                PaycoAlertDialog.createWithCallbacks(this.activity, str, null, false, null, null, new ClearCallback(this));
                break;
            case 8493:
                PaycoPointCardSaveInfoResult paycoPointCardSaveInfoResult = (PaycoPointCardSaveInfoResult) objArr[0];
                ProgressDialogHelper.dismissProgress();
                PaycoPointCardUpgradeCardPasswordActivity paycoPointCardUpgradeCardPasswordActivity2;
                // A signed card goes straight to payment-password setup; an unsigned one goes to
                // signature registration first.
                if (paycoPointCardSaveInfoResult.isSigned()) {
                    paycoPointCardUpgradeCardPasswordActivity2 = this.activity;
                    PaycoPointCardUpgradePaymentPasswordActivity.start(paycoPointCardUpgradeCardPasswordActivity2, paycoPointCardUpgradeCardPasswordActivity2.pointCardInfo, this.activity.issuanceInfo);
                    break;
                }
                paycoPointCardUpgradeCardPasswordActivity2 = this.activity;
                PaycoPointCardSignRegistActivity.start(paycoPointCardUpgradeCardPasswordActivity2, paycoPointCardUpgradeCardPasswordActivity2.pointCardInfo, this.activity.issuanceInfo);
                break;
        }
        return null;
    }

    @Override
    public void onFailure(int i, String str, Bundle bundle) {
        handle(345789, Integer.valueOf(i), str, bundle);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(190443, obj);
    }

    @Override
    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
