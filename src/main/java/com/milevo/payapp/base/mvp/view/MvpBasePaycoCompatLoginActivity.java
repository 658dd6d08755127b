/*
 * Maps the EventCallback8 view calls onto dialogs: close finishes the activity, messages go
 * through PaycoAlertDialog, and the progress indicator goes through ProgressDialogHelper2.
 */
package com.milevo.payapp.base.mvp.view;
import app.ui.ProgressDialogHelper2;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.EventCallback8;
import app.ui.PaycoAlertDialog;

public abstract class MvpBasePaycoCompatLoginActivity extends PaycoCompatActivity implements EventCallback8 {
    public void close() {
        finish();
    }

    public void showAlert(String message) {
        PaycoAlertDialog.showSimple(this, message);
    }

    public void showConfirm(String title, String message) {
        // The same flag pair is used for errors below.
        PaycoAlertDialog.showWithCancelFlags(this, title, message, true, false);
    }

    public void showDialog(String title, String message) {
        PaycoAlertDialog.showWithMessage(this, title, message);
    }

    public void showError(String errorMessage) {
        // The error text is passed in the title position with a null message.
        PaycoAlertDialog.showWithCancelFlags(this, errorMessage, null, true, false);
    }

    public void showProgress() {
        ProgressDialogHelper2.showProgress(this);
    }

    public void dismissProgress() {
        ProgressDialogHelper2.dismissProgress();
    }
}
