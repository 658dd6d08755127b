/*
 * A click listener that asks the fit-loan detail activity's user to confirm applying by phone
 * through a PaycoAlertDialog.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanProductDetailActivity;

public final class FitLoanDetailClickListener implements View.OnClickListener {
    public final FitLoanProductDetailActivity activity;

    public FitLoanDetailClickListener(FitLoanProductDetailActivity fitLoanProductDetailActivity) {
        this.activity = fitLoanProductDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        FitLoanProductDetailActivity detailActivity = this.activity;
        String title = detailActivity.getResources().getString(R.string.fit_loan_apply_from_phone);
        String message = detailActivity.getResources().getString(R.string.fit_loan_apply_from_phone_message);
        String positiveText = detailActivity.getString(R.string.fit_loan_product_detail_dialog_positive);
        String cancelText = detailActivity.getString(R.string.cancel);
        // Title and message come from getResources().getString and the button labels from
        // getString. An ApplyFromPhoneCallback bound to the same activity fills one handler slot,
        // and the other two are null.
        PaycoAlertDialog.createFull(detailActivity, title, message, true, positiveText, cancelText, null, new ApplyFromPhoneCallback(detailActivity), null);
    }
}
