/*
 * Activity that starts its view model's item collection in each onCreate. viewModels() creates the
 * view model lazily on first access.
 */
package com.ixdatro.presentation.point.refund.history

import android.os.Bundle
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PointRefundHistoryActivity : Hilt_PointRefundHistoryActivity() {
    val viewModel: PointRefundHistoryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observeItems()
    }
}
