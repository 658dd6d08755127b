/*
 * Relays bank-code lookup results from a send-money account search to the presenter's view. Every
 * callback first hides the loading indicator. onSuccess2, onStatus and onWarning show their text
 * as an error message. A bank-code result notifies the view and opens the bank selection screen
 * for a result with request code 3002.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;

public class SendMoneyBankCallback implements BankCodeResultListener {

    public final AccountSearchPresenter controller;
    public final Activity activity;

    public SendMoneyBankCallback(AccountSearchPresenter controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public void onSuccess2(String result) {
        controller.view.hideLoading();
        controller.view.showErrorMessage(result);
    }

    @Override
    public void onStatus(int status, String result) {
        controller.view.hideLoading();
        controller.view.showErrorMessage(result);
    }

    @Override
    public void onBankCodeResult(SendMoneySearchAcceptBankCodeResult result) {
        controller.view.hideLoading();
        controller.view.onBankCodeLoaded();
        SendMoneySelectBankTabActivity.startForResult(activity, result, 3002);
    }

    @Override
    public void onWarning(String msg) {
        controller.view.hideLoading();
        controller.view.showErrorMessage(msg);
    }
}
