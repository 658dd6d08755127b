/*
 * Carries the same EventCallback8 view methods onto a SubGnbPaymentAuthActivity. Confirm and error
 * dialogs are built with createWithCallbacks, each given its own action object bound to this
 * activity.
 */
package com.milevo.payapp.base.mvp.view;
import app.ui.ProgressDialogHelper2;

import com.milevo.payapp.menu.gnb.SubGnbPaymentAuthActivity;

import app.ui.EventCallback8;
import app.ui.GnbRefreshFunction;
import app.ui.PaycoAlertDialog;
import app.ui.SubGnbRefreshAction;

public abstract class MvpBasePaymentAuthSubGnbActivity extends SubGnbPaymentAuthActivity implements EventCallback8 {
    public void close() {
        finish();
    }

    public void showAlert(String message) {
        PaycoAlertDialog.showSimple(this, message);
    }

    public void showConfirm(String title, String message) {
        // Confirm and error differ only in the text layout and the final action:
        // SubGnbRefreshAction here, GnbRefreshFunction below.
        PaycoAlertDialog.createWithCallbacks(this, title, message, false, null, null, new SubGnbRefreshAction(this));
    }

    public void showDialog(String title, String message) {
        PaycoAlertDialog.showWithMessage(this, title, message);
    }

    public void showError(String errorMessage) {
        // The error text is passed in the title position with a null message.
        PaycoAlertDialog.createWithCallbacks(this, errorMessage, null, false, null, null, new GnbRefreshFunction(this));
    }

    public void showProgress() {
        ProgressDialogHelper2.showProgress(this);
    }

    public void dismissProgress() {
        ProgressDialogHelper2.dismissProgress();
    }
}
