package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;

/** The blank area above the bank picker: a tap there closes it without a pick. */
public final class BlankViewClickListener implements View.OnClickListener {
    public final SendMoneySelectBankTabActivity activity;

    public BlankViewClickListener(SendMoneySelectBankTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
