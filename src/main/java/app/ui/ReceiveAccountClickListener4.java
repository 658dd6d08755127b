/*
 * Click listener for one search-result row on the other-account input screen. A click passes the
 * row's SearchAccountResult to the presenter's selectReceiveAccount, along with the screen's
 * send-money number, trade amount and selected bank code. It runs only when the click code reduces
 * to 7872 modulo 0x586c8949 XOR DispatchKey.value().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult;
import com.milevo.payapp.menu.sendmoney.receive.view.ReceiveInputOtherAccountActivity;

public class ReceiveAccountClickListener4 implements View.OnClickListener {
    public final ReceiveInputOtherAccountActivity activity;
    public final SearchAccountResult account;

    public ReceiveAccountClickListener4(ReceiveInputOtherAccountActivity receiveInputOtherAccountActivity, SearchAccountResult searchAccountResult) {
        this.activity = receiveInputOtherAccountActivity;
        this.account = searchAccountResult;
    }

    private Object selectAccount(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7872: {
                View view = (View) args[0];
                // Activity fields are read at click time, so the latest amount and bank are used;
                // a null selectedBank here throws NullPointerException.
                this.activity.presenter.selectReceiveAccount(this.activity.getBaseContext(), this.activity.sendMoneyNo, this.activity.tradeAmount, this.activity.selectedBank.bankCode, this.account);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        selectAccount(56392, view);
    }

    public Object dispatch(int i, Object... args) {
        return selectAccount(i, args);
    }
}
