/*
 * Activity that asks its view model to load in onCreate, once super.onCreate has run. The view
 * model comes lazily from viewModels() on first access, and a static getter also hands it out.
 */
package com.ixdatro.presentation.point.offerwall.history

import android.os.Bundle
import androidx.activity.viewModels
import app.ui.DefaultLoginSource
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PointOfferwallHistoryActivity : Hilt_PointOfferwallHistoryActivity() {
    @Inject
    lateinit var presenter2: DefaultLoginSource

    val viewModel: PointOfferwallHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.load()
    }

    companion object {
        @JvmStatic
        fun getViewModel(activity: PointOfferwallHistoryActivity): PointOfferwallHistoryViewModel = activity.viewModel
    }
}
