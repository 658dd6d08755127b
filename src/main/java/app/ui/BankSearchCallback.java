/*
 * Receives the result of a bank-code lookup for the send-money account screen and drives the
 * presenter's view. One case hides progress, sets the soft keyboard mode and opens the
 * bank-selection tab activity for a result. The other cases hide progress and show an error dialog
 * with the supplied message. All four callbacks and dispatch funnel into one private switch, which
 * reduces its selector modulo a DispatchSeed-mixed value.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SendMoneySearchAcceptBankCodeResult;
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity;

public class BankSearchCallback implements BankCodeCallback {

    public final SendMoneyAccountPresenter presenter;
    public final Activity activity;

    public BankSearchCallback(SendMoneyAccountPresenter presenter, Activity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onBankCodeReceived(SendMoneySearchAcceptBankCodeResult result) {
        handleResult(109579, result);
    }

    private Object handleResult(int method, final Object... args) {
        switch (method % (0x586c8949 ^ DispatchSeed.get())) {
            case 409: {
                SendMoneySearchAcceptBankCodeResult result = (SendMoneySearchAcceptBankCodeResult) args[0];
                // Progress is hidden first so that it is gone before the next screen or dialog
                // appears.
                this.presenter.view.hideProgress();
                SoftInputHelper.setKeyboardMode(this.activity);
                // Request code 3002 lets this activity recognise the reply from the bank-selection
                // screen in its result handling.
                SendMoneySelectBankTabActivity.startForResult(this.activity, result, 3002);
                break;
            }
            case 1007: {
                ((Integer) args[0]).intValue();
                // The message is the second argument here, because onError puts the integer code
                // first.
                String errorMessage = (String) args[1];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorDialog(errorMessage);
                break;
            }
            // This case and the next take a single message argument, matching onServerError and
            // onFailure, which pass only a string.
            case 1069: {
                String errorMessage = (String) args[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorDialog(errorMessage);
                break;
            }
            case 2345: {
                String errorMessage = (String) args[0];
                this.presenter.view.hideProgress();
                this.presenter.view.showErrorDialog(errorMessage);
                break;
            }
        }
        return null;
    }

    @Override
    public void onError(int i, String str) {
        handleResult(619637, i, str);
    }

    @Override
    public void onServerError(String obj) {
        handleResult(972745, obj);
    }

    @Override
    public void onFailure(String obj) {
        handleResult(595439, obj);
    }

    @Override
    public Object dispatch(int method, final Object... args) {
        return handleResult(method, args);
    }
}
