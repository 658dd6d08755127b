package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneyBankSelectBtnView;

/**
 * The send money bank select button: passes the tap on to the owner's listener, if one is set.
 */
public class SendMoneyBankSelectClickListener implements View.OnClickListener {
    public final SendMoneyBankSelectBtnView bankView;
    public final OnBankSelectBtnClickListener listener;

    public SendMoneyBankSelectClickListener(SendMoneyBankSelectBtnView bankView, OnBankSelectBtnClickListener listener) {
        this.bankView = bankView;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onBankSelectBtnClick();
        }
    }
}
