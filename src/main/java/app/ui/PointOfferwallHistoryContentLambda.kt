/*
 * Holds the state holder, view model, modifier and action callback, so a later composable invoke
 * can pass them to show.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.presentation.point.offerwall.history.PointOfferwallHistoryViewModel

class PointOfferwallHistoryContentLambda(
    private val stateHolder: MenuScreen,
    private val viewModel: PointOfferwallHistoryViewModel,
    private val modifier: Modifier,
    private val onAction: () -> Unit
) {
    @Composable
    fun invoke() {
        show(stateHolder, viewModel, modifier, onAction)
    }
}
