/*
 * Shows the registration state list. onCreate inflates the binding, subscribes an observer to the
 * view model's state LiveData, then sets up the app bar, the list adapter and a scroll listener.
 * Each resume, and each retry of type REGISTER_STATE, asks the view model to fetch the state again
 * with true, and the result reaches the screen through the observer registered in onCreate.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.gov24.manage.state

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.milevo.payapp.menu.invoice.main.view.v2.gov24.InvoiceGov24MvvmBaseActivity
import app.ui.RegisterStateAdapter
import app.ui.RegisterStateBinding
import app.ui.RegisterStateObserver
import app.ui.RegisterStateScrollListener
import app.ui.RegisterStateViewModel
import app.ui.RetryTypeHolder

class InvoiceGov24RegisterStateActivity :
    InvoiceGov24MvvmBaseActivity() {

    lateinit var binding: RegisterStateBinding
    /**
     * Assigned only in setupView, so reading it before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: RegisterStateAdapter
    override fun createViewModel(): ViewModel = RegisterStateViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RegisterStateBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        observeViewModel()
        setupView()
    }

    /**
     * Fetching here rather than in onCreate reloads the state every time the screen returns to the
     * foreground, including its first display.
     */
    override fun onResume() {
        super.onResume()
        (getViewModel() as RegisterStateViewModel).fetchRegisterState(true)
    }

    override fun observeViewModel() {
        (getViewModel() as RegisterStateViewModel).stateLiveData.observe(this, RegisterStateObserver(this))
    }

    override fun setupView() {
        binding.appBar.setBackButtonListener(null)
            .setTitleText(getString(2131822449))
            .setTheme(2131100374, 2131100230)
        adapter = RegisterStateAdapter(this)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addOnScrollListener(RegisterStateScrollListener(this))
    }

    /**
     * Retry types other than REGISTER_STATE are ignored.
     */
    override fun onRetry(retryType: RetryTypeHolder.RETRY_TYPE) {
        when (retryType) {
            RetryTypeHolder.RETRY_TYPE.REGISTER_STATE -> (getViewModel() as RegisterStateViewModel).fetchRegisterState(true)
            else -> Unit
        }
    }
}
