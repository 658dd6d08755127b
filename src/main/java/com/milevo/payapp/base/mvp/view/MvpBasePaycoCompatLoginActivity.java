package com.milevo.payapp.base.mvp.view;
import app.ui.ProgressDialogHelper2;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.EventCallback8;
import app.ui.PaycoAlertDialog;

public abstract class MvpBasePaycoCompatLoginActivity extends PaycoCompatActivity implements EventCallback8 {
    @Override
    public void close() {
        finish();
    }

    @Override
    public void showAlert(String message) {
        PaycoAlertDialog.showSimple(this, message);
    }

    @Override
    public void showConfirm(String title, String message) {
        PaycoAlertDialog.showWithCancelFlags(this, title, message, true, false);
    }

    @Override
    public void showDialog(String title, String message) {
        PaycoAlertDialog.showWithMessage(this, title, message);
    }

    @Override
    public void showError(String errorMessage) {
        PaycoAlertDialog.showWithCancelFlags(this, errorMessage, null, true, false);
    }

    @Override
    public void showProgress() {
        ProgressDialogHelper2.showProgress(this);
    }

    @Override
    public void dismissProgress() {
        ProgressDialogHelper2.dismissProgress();
    }
}
