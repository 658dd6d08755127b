/*
 * Click listener for a loan product detail screen that opens a confirmation dialog on each tap.
 * The dialog's positive action is a FitLoanUrlOpener built from the same activity and product
 * code, so the product code travels only from construction to that opener.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanProductDetailActivity;

public final class FitLoanApplyClickListener
        implements View.OnClickListener {
    public final String productCode;
    public final FitLoanProductDetailActivity activity;

    public FitLoanApplyClickListener(FitLoanProductDetailActivity holder, String code) {
        this.activity = holder;
        this.productCode = code;
    }

    @Override
    public final void onClick(View v) {
        // The title and the positive and cancel labels come from string resources, while the
        // message is decoded at run time. The opener is passed between two null arguments, so it
        // is the only object handed over for further work.
        PaycoAlertDialog.createFull(
                activity,
                activity.getResources().getString(R.string.fit_loan_apply_from_app),
                Sha256Util.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffa448), (short) (PcgRandom.seedInt() ^ 0xffff9497)),
                true,
                activity.getString(R.string.fit_loan_product_detail_dialog_positive),
                activity.getString(R.string.cancel),
                null,
                new FitLoanUrlOpener(activity, productCode), null);
    }

    // Runs the member selected by the given code
    public Object dispatchCode(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
