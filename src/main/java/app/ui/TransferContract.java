/*
 * Screen contract for a refund transfer flow. The view shows progress, messages and errors,
 * supplies the current RefundFormData, updates the account holder text, and can finish or return
 * home.
 */
package app.ui;

import android.content.Context;

public interface TransferContract extends EventCallback8, BaseCallback2 {
    void startFlow(Context context, RefundFormData refundFormData);

    void showProgress();

    void hideProgress();

    void showMessage(String str);

    void showError2(String str);

    void finishScreen();

    RefundFormData getRequest();

    void updateAccountHolderText(String accountHolder);

    void setWithdrawalButton();

    void moveToHome();

    @Override
    Object dispatch(int code, Object... params);
}
