/*
 * Base activity that wires a view model's error, message and result event streams to a presenter
 * and to dialogs. In onCreate it attaches four observers, each given this activity so it can call
 * back through the InvoiceGov24ErrorView methods below. Results, API errors, server errors,
 * retries, cancels, confirms and timeouts go to a lazily built presenter. Network errors skip the
 * presenter and open an alert. Subclasses supply the view model and setupView.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity

import app.ui.ApiErrorObserver
import app.ui.InvoiceGov24ApiError
import app.ui.InvoiceGov24CommonDialogUtil
import app.ui.InvoiceGov24ErrorView
import app.ui.InvoiceGov24FatalError
import app.ui.InvoiceGov24Presenter
import app.ui.InvoiceGov24Result
import app.ui.InvoiceGov24ViewModel
import app.ui.MessageObserver
import app.ui.ResultObserver
import app.ui.RetryTypeHolder
import app.ui.ServerErrorObserver

abstract class InvoiceGov24MvvmBaseActivity<VM : ViewModel> : PaycoMvvmBaseActivity<VM>(), InvoiceGov24ErrorView {
    /**
     * The presenter is created on first use with this activity as its view, so a screen that never
     * gets a callback never builds it.
     */
    private val presenter: InvoiceGov24Presenter by lazy { InvoiceGov24Presenter(this) }


    abstract fun setupView()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only a view model of the gov24 type exposes these streams. With any other view model no
        // observers are attached, so none of the callbacks below are driven by events.
        if (getViewModel() is InvoiceGov24ViewModel) {

            (getViewModel() as InvoiceGov24ViewModel).apiErrorEvent.observe(this, ApiErrorObserver(this))

            (getViewModel() as InvoiceGov24ViewModel).serverErrorEvent.observe(this, ServerErrorObserver(this))

            (getViewModel() as InvoiceGov24ViewModel).messageEvent.observe(this, MessageObserver(this))

            (getViewModel() as InvoiceGov24ViewModel).resultEvent.observe(this, ResultObserver(this))
        }
    }

    /**
     * This is final, so every subclass routes results through the presenter.
     */
    final override fun onResult(result: InvoiceGov24Result) {
        presenter.handleResult(result)
    }

    final override fun showFatalError(error: InvoiceGov24FatalError) {
        // The result code is set before the alert, so the calling screen receives it whenever this
        // activity finishes.
        setResult(329)
        InvoiceGov24CommonDialogUtil.showAlert(this, error.message, true)
    }

    /**
     * This is empty and final, so dismissing an error does nothing here and subclasses cannot add
     * behaviour.
     */
    final override fun onErrorDismissed() {
    }

    override fun onApiError(error: InvoiceGov24ApiError, type: RetryTypeHolder.RETRY_TYPE) {
        presenter.handleApiError(error, type)
    }

    override fun onServerError(message: String, type: RetryTypeHolder.RETRY_TYPE) {
        presenter.handleServerError(message, type)
    }

    override fun onNetworkError(message: String, type: RetryTypeHolder.RETRY_TYPE) {
        // Unlike API and server errors, the retry type is ignored here and only the message is
        // shown.
        showErrorDialog(message)
    }

    override fun onRetry(type: RetryTypeHolder.RETRY_TYPE) {
        presenter.retry(type)
    }

    override fun onCancel(message: String, type: RetryTypeHolder.RETRY_TYPE) {
        // The message is dropped; the presenter receives only the retry type.
        presenter.cancel(type)
    }

    override fun showToastMessage(message: String) {
        InvoiceGov24CommonDialogUtil.showToast(this, message)
    }

    override fun showErrorDialog(message: String) {
        InvoiceGov24CommonDialogUtil.showAlert(this, message, true)
    }

    override fun onConfirm(message: String, type: RetryTypeHolder.RETRY_TYPE) {
        presenter.confirm(message, type)
    }

    override fun onTimeout(type: RetryTypeHolder.RETRY_TYPE) {
        presenter.handleTimeout(type)
    }

}
