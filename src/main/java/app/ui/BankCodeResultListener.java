/*
 * Callback contract for a bank code search result; implementers also provide the integer-coded
 * dispatch inherited from ReportCallback.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;

public interface BankCodeResultListener extends ReportCallback {
    void onBankCodeResult(SendMoneySearchAcceptBankCodeResult result);

    @Override
    Object dispatch(int i, Object... args);
}
