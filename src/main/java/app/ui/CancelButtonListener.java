package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;

/** Cancel-only bottom bar of the bank picker: closes it without a pick. */
public final class CancelButtonListener implements DialogButtonListener2 {
    public final SendMoneySelectBankTabActivity activity;

    public CancelButtonListener(SendMoneySelectBankTabActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
    }

    @Override
    public void onClickNegativeButton() {
        activity.finish();
    }
}
