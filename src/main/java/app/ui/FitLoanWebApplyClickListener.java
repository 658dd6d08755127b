/*
 * Click listener for applying to a loan product on the web. On click it shows a two-button alert
 * dialog whose positive action is an OpenUrlAction for the stored URL. The title and both button
 * labels come from the activity's string resources. The message text comes from
 * ApkCertLoader.decodeStringWithKey, called with two short keys.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanProductDetailActivity;

public final class FitLoanWebApplyClickListener implements View.OnClickListener {

    public final FitLoanProductDetailActivity activity;
    public final String url;

    public FitLoanWebApplyClickListener(FitLoanProductDetailActivity activity2, String url2) {
        this.activity = activity2;
        this.url = url2;
    }

    private Object handleEvent(int what, Object... args) {
        switch (what % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                FitLoanProductDetailActivity activity2 = this.activity;
                String stringExtra = this.url;
                String title = activity2.getResources().getString(R.string.fit_loan_apply_from_web);
                String buttonText = activity2.getString(R.string.fit_loan_product_detail_dialog_positive);
                String buttonTextNot = activity2.getString(R.string.cancel);
                OpenUrlAction action2 = new OpenUrlAction(activity2, stringExtra);
                // Both keys are worked out again on every click from SeedGenerator.getCachedInt(),
                // so the message depends on that value at click time.
                short firstKey = (short) (SeedGenerator.getCachedInt() ^ 0x70dc);

                short secondKey = (short) (SeedGenerator.getCachedInt() ^ 1512);
                // Only the positive button gets an action object; the null arguments leave the
                // other callbacks unset.
                PaycoAlertDialog.createFull(activity2, title, ApkCertLoader.decodeStringWithKey("", firstKey, secondKey), true, buttonText, buttonTextNot, null, action2, null);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleEvent(941882, view);
    }

    public Object dispatch(int what, Object... args) {
        return handleEvent(what, args);
    }
}
