/*
 * Renders the point refund history screen over all available space, using the view model obtained
 * from the held activity.
 */
package app.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.presentation.point.refund.history.PointRefundHistoryActivity

class PointRefundHistoryLambda2(private val activity: PointRefundHistoryActivity) {
    @Composable
    fun renderContent() {
        PointRefundHistoryScreen(Modifier.fillMaxSize(), PointRefundHistoryActivity.viewModel(activity))
    }
}
