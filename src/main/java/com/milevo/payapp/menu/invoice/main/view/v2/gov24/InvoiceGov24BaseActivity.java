/*
 * Abstract base activity that serves as the view side of InvoiceGov24Presenter for the Gov24
 * invoice screens. onCreate builds the presenter with this activity passed twice, so subclasses
 * must call super.onCreate before touching presenter. Most error and retry callbacks are final and
 * forward straight to presenter handlers. Loading uses the progress dialog, and messages and
 * alerts go through PaycoAlertDialog. Among the view callbacks, only onInvoiceEvent is not final.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24;

import android.os.Bundle;

import com.milevo.payapp.base.compat.PaycoCompatActivity;

import app.ui.PaycoAlertDialog;
import app.ui.ErrorInfo;
import app.ui.InvoiceEvent;
import app.ui.InvoiceGov24Presenter;
import app.ui.InvoiceGov24View;
import app.ui.InvoiceSubmitResult;
import app.ui.RetryTypeHolder;

public abstract class InvoiceGov24BaseActivity extends PaycoCompatActivity implements InvoiceGov24View {
    /**
     * Null until onCreate runs, and each onCreate replaces it with a new presenter.
     */
    public InvoiceGov24Presenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new InvoiceGov24Presenter(this, this);
    }

    @Override
    public final void showLoading(boolean useIndicator) {
        // One call both starts and ends loading: true shows the progress dialog and false
        // dismisses it.
        if (useIndicator)
            showProgressDialog();
        else
            dismissProgressDialog();
    }

    @Override
    public final void onSubmitSuccess(InvoiceSubmitResult result) {
        // custom result code read by the calling screen
        setResult(329);
        // The result code is set before the dialog appears, so the calling screen gets 329
        // whenever this screen finishes afterwards. The response text from the result is shown as
        // the alert message.
        PaycoAlertDialog.showAlert(this, result.response, true);
    }

    @Override
    public void onInvoiceEvent(InvoiceEvent invoiceEvent) {
        presenter.handleInvoiceEvent(invoiceEvent);
    }

    @Override
    public final void onConnectionError(RetryTypeHolder.RETRY_TYPE retryType) {
        presenter.handleConnectionError(retryType);
    }

    @Override
    public final void onRetryableError(String errorMessage, RetryTypeHolder.RETRY_TYPE retryType) {
        // Only the retry type reaches the presenter, and errorMessage is not passed on.
        presenter.handleRetryableError(retryType);
    }

    @Override
    public final void onAlertError(String errorMessage, RetryTypeHolder.RETRY_TYPE retryType) {
        // Handled here without the presenter, by showing errorMessage as an alert.
        showAlert(errorMessage);
    }

    @Override
    public final void onApiError(ErrorInfo errorInfo, RetryTypeHolder.RETRY_TYPE retryType) {
        presenter.handleApiError(errorInfo, retryType);
    }

    @Override
    public final void onErrorMessage(String message, RetryTypeHolder.RETRY_TYPE retryType) {
        presenter.handleErrorMessage(message, retryType);
    }

    @Override
    public final void showMessage(String message) {
        PaycoAlertDialog.showMessage(this, message);
    }

    @Override
    public final void showAlert(String message) {
        PaycoAlertDialog.showAlert(this, message, true);
    }

    @Override
    public final void onRetryRequested(RetryTypeHolder.RETRY_TYPE retryType) {
        // The retry type is passed on unchanged, and the presenter decides which request to
        // repeat.
        presenter.handleRetryRequest(retryType);
    }

    @Override
    public final void onErrorResponse(String message, RetryTypeHolder.RETRY_TYPE retryType) {
        presenter.handleErrorResponse(message, retryType);
    }
}
