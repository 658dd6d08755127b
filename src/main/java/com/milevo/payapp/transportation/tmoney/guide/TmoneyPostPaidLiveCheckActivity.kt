/*
 * Shows the post-paid live check screen, sends the view model's state and events to observers
 * built around this activity, and asks for the phone state permission when the bottom action
 * button is tapped. onCreate sets the binding before wiring anything, because setupListeners reads
 * it with !!.
 */
package com.milevo.payapp.transportation.tmoney.guide

import android.os.Bundle
import com.milevo.payapp.base.mvvm.PaycoMvvmBaseActivity
import com.ixdatro.payco.permission.Permission
import app.ui.ActivityBottomActionListener
import app.ui.PermissionGrantedListener
import app.ui.PermissionRequester
import app.ui.TmoneyPostPaidLiveCheckBinding
import app.ui.TmoneyPostPaidLiveCheckViewModel
import app.ui.ViewModelEventObserver
import app.ui.ViewModelStateObserver

class TmoneyPostPaidLiveCheckActivity : PaycoMvvmBaseActivity<TmoneyPostPaidLiveCheckViewModel>() {
    @JvmField
    var binding: TmoneyPostPaidLiveCheckBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TmoneyPostPaidLiveCheckBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Passing the activity as owner ties both observers to its lifecycle.
        viewModel.liveState.observe(this, ViewModelStateObserver(this))
        viewModel.liveEvent.observe(this, ViewModelEventObserver(this))

        setupListeners()
    }

    override fun createViewModel(): TmoneyPostPaidLiveCheckViewModel {
        return TmoneyPostPaidLiveCheckViewModel()
    }


    private fun setupListeners() {
        // Runs only after onCreate has assigned binding.
        binding!!.appBar.configure(null).setTheme(2131100374, 2131100230)
        binding!!.failView.setOnBottomActionButtonListener(ActivityBottomActionListener(this))
        // The permission request starts only on tap, and a grant is handled by a listener holding
        // this activity.
        binding!!.bottomActionButton.setOnBottomActionButtonClickListener {
            // Ask for the phone state permission before going on
            PermissionRequester.with(this, Permission.READ_PHONE_STATE)
                .request(PermissionGrantedListener(this))
        }
    }
}
