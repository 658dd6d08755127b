/*
 * Re-runs ChargeMobileScrollContent with its captured arguments when Compose restarts that
 * composable's scope.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ComposeContentLambda25(
    val modifier: Modifier,
    val uiState: PointChargeViewModel,
    val onAction: () -> Unit,
    val changedFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The incoming changed value is ignored, and the captured flags are passed with bit 0 set
     * instead.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        ChargeMobileScrollContent(modifier, uiState, onAction, composer, updateChangedFlags(changedFlags or 1))
    }
}
