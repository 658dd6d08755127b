/*
 * Shows a waiting screen for one request: onCreate reads the request id from an intent extra whose
 * name is rebuilt at runtime, connects the view model's status to an observer and the action
 * button to a listener, and onResume asks for a status check.
 */
package com.milevo.payapp.menu.invoice.main.view.v2.sudo.waiting

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity

import app.ui.ActivityInvoiceSeoulSudoWaitingBinding
import app.ui.ExtraKey
import app.ui.InvoiceSeoulSudoWaitingViewModel
import app.ui.KeyScrambler
import app.ui.StringDescrambler
import app.ui.WaitingActionClickListener
import app.ui.WaitingStatusObserver

class InvoiceSeoulSudoWaitingActivity : PaycoMvvmBaseActivity() {
    override fun createViewModel(): ViewModel = InvoiceSeoulSudoWaitingViewModel()

    @JvmField var binding : ActivityInvoiceSeoulSudoWaitingBinding? = null
    /**
     * Null when the intent lacks the extra, and onResume then sends an empty string.
     */
    @JvmField var requestId : String? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityInvoiceSeoulSudoWaitingBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        requestId = intent.getStringExtra(StringDescrambler.descramble("",
            (ExtraKey.value() xor 0xe9).toShort(), KeyScrambler.mix(ExtraKey.value(), 15611).toShort()))

        (obtainViewModel() as InvoiceSeoulSudoWaitingViewModel).status.observe(this, WaitingStatusObserver(this))

        binding!!.appBar.setNavigationListener(null).setTheme(2131100374, 2131100230)

        binding!!.actionButton.setOnClickListener(WaitingActionClickListener(this))
    }

    /**
     * Runs each time the screen returns to the foreground, so the status is checked again after
     * the observer from onCreate is registered.
     */
    override fun onResume() {
        super.onResume()
        (obtainViewModel() as InvoiceSeoulSudoWaitingViewModel).getStatusCheck(requestId ?: "")
    }

    companion object
}
