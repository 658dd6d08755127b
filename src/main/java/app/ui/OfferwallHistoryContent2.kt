/*
 * Compose entry that shows HistoryScreen using the given PointOfferwallHistoryActivity's
 * viewModel.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryActivity

@Composable
fun OfferwallHistoryContent(activity: PointOfferwallHistoryActivity) {
    HistoryScreen(activity.viewModel)
}
