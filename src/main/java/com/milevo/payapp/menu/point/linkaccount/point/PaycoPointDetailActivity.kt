/*
 * Shows point details using Hilt injection, which completes in super.onCreate. onCreate then asks
 * a PointDetailViewModel to load the detail; viewModels() scopes that model to this activity and
 * keeps it across configuration changes. Because onCreate runs again on recreation, the load is
 * requested again then too. start opens the screen with an explicit intent.
 */
package com.milevo.payapp.menu.point.linkaccount.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.ui.PointDetailFactory
import com.ixdatro.presentation.point.detail.PointDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PaycoPointDetailActivity : Hilt_PaycoPointDetailActivity() {
    @Inject
    lateinit var viewModel: PointDetailFactory

    private val detailViewModel: PointDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        detailViewModel.loadPointDetail()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, PaycoPointDetailActivity::class.java))
        }
    }
}
