/*
 * Provides the column content for the history query sheet: one full-width button titled with the
 * history app bar string.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

class SheetTitleLambda(
    private val viewModel: PointOfferwallHistoryViewModel,
) {
    @Composable
    fun ColumnScope.HistoryQuerySheetContent() {
        // A new QueryAllAction wrapping the view model is built on each recomposition.
        ActionButton(
            modifier = Modifier.fillMaxWidth(),
            action = QueryAllAction(viewModel),
            title = stringResource(PointResources.string.point_offerwall_history_appbar_title),
        )
    }
}
