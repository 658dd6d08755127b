/*
 * Extends the password callback with one extra hook that receives a send-money bank code search
 * result.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;

public interface BankCodeCallback extends PasswordCallback {
    void onBankCodeReceived(SendMoneySearchAcceptBankCodeResult result);

    @Override
    Object dispatch(int selector, Object... params);
}
