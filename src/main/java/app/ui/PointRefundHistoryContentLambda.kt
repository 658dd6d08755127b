/*
 * Composable content for the refund history screen: invoke delegates to Content, which wraps
 * PointRefundHistoryLambda2 for the activity in AppTheme.
 */
package app.ui

import androidx.compose.runtime.Composable

import com.ixdatro.presentation.point.refund.history.PointRefundHistoryActivity

class PointRefundHistoryContentLambda(private val activity: PointRefundHistoryActivity) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Content()
    }

    @Composable
    fun Content() {
        AppTheme(content = PointRefundHistoryLambda2(activity))
    }
}
