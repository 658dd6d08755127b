/*
 * Draws the use button for one meal ticket: it loads the localized label, binds the click callback
 * to its ticket through InfoNotifier, and passes both to renderActionButton.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * Renders the "Use" button for a [MealTicketInfo] item.
 */
class MealTicketUseButton5(
    val onClick: (MealTicketInfo) -> Unit,
    val info: MealTicketInfo
) {
    @Composable
    fun renderUseButton(modifier: Modifier) {
        val stringUse = stringResource(AppResources2.string.mealticket_common_use)
        // Keyed on onClick and info, so the same InfoNotifier survives recomposition until either
        // one changes.
        val onClickLambda = remember(onClick, info) { InfoNotifier(onClick, info) }

        renderActionButton(
            modifier = modifier,
            text = stringUse,
            onClick = onClickLambda
        )
    }
}
