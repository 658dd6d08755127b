/*
 * Click handler for an account-receivable submission: it shows the activity's progress dialog,
 * then passes the stored account id and amount to PaymentApi4.sendAmount. An
 * AccountReceivableCallback bound to the same activity receives the result.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.configuration.menu.AccountReceivableActivity;

public final class AccountReceivableClickListener implements View.OnClickListener {

    public final AccountReceivableActivity activity;

    public final double amount;
    public final String accountId;

    public AccountReceivableClickListener(AccountReceivableActivity activity, String accountId, double amount) {
        this.activity = activity;
        this.accountId = accountId;
        this.amount = amount;
    }

    @Override
    public final void onClick(View view) {
        AccountReceivableActivity activity = this.activity;
        String str = this.accountId;
        double d = this.amount;
        // The dialog is shown before the request starts, so it is visible while the call runs.
        activity.showProgressDialog();
        AccountReceivableCallback callback = new AccountReceivableCallback(activity);
        PaymentApi4.sendAmount(activity, str, d, callback);
    }
}
