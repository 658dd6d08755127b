/*
 * On click, shows a progress dialog on the welfare receivable screen, then submits the account
 * number and amount through PaymentApi. A LoginProgressCallback bound to the same activity handles
 * the result.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.menu.WelfareAccountReceivableActivity;

public final class WelfareAccountReceivableClickListener implements View.OnClickListener {
    public final WelfareAccountReceivableActivity activity;
    public final String accountNo;
    /**
     * Fixed at construction, so each click submits the same account and amount even if the
     * screen's values change later.
     */
    public final double amount;

    public WelfareAccountReceivableClickListener(WelfareAccountReceivableActivity welfareAccountReceivableActivity, String str, double d) {
        this.activity = welfareAccountReceivableActivity;
        this.accountNo = str;
        this.amount = d;
    }

    // Routes a call to its body by selector code
    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                // The dialog is shown before the request starts, so it is already visible while
                // the submission runs.
                this.activity.showProgressDialog();
                // Only remainder 7872 reaches this call; any other remainder submits nothing.
                PaymentApi.submitAmount(this.activity, this.accountNo, this.amount, new LoginProgressCallback(this.activity));
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleClick(1208742, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
