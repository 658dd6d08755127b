/*
 * Carries the same EventCallback8 view methods onto a SubGnbActivity. Confirm and error dialogs
 * use SubGnbInvoker and GnbRefreshAction as their final actions, and the progress indicator goes
 * through ProgressDialogs rather than ProgressDialogHelper2.
 */
package com.milevo.payapp.base.mvp.view;
import app.ui.ProgressDialogs;

import com.milevo.payapp.menu.gnb.SubGnbActivity;
import app.ui.EventCallback8;
import app.ui.GnbRefreshAction;
import app.ui.PaycoAlertDialog;
import app.ui.SubGnbInvoker;

public abstract class MvpBaseSubGnbActivity extends SubGnbActivity implements EventCallback8 {
    public void close() {
        finish();
    }

    public void showAlert(String message) {
        PaycoAlertDialog.showSimple(this, message);
    }

    public void showConfirm(String title, String message) {
        PaycoAlertDialog.createWithCallbacks(this, title, message, false, null, null, new SubGnbInvoker(this));
    }

    public void showDialog(String title, String message) {
        PaycoAlertDialog.showWithMessage(this, title, message);
    }

    public void showError(String errorMessage) {
        // The error text is passed in the title position with a null message.
        PaycoAlertDialog.createWithCallbacks(this, errorMessage, null, false, null, null, new GnbRefreshAction(this));
    }

    public void showProgress() {
        // The true flag is passed unchanged to ProgressDialogs.showLoading.
        ProgressDialogs.showLoading(this, true);
    }

    public void dismissProgress() {
        ProgressDialogs.hideProgress();
    }
}
