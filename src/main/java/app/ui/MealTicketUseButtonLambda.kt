/*
 * Renders a meal-ticket use button labelled from a string resource, and a click passes the stored
 * ticket info to the given callback. The click action is remembered and keyed on both the callback
 * and the info, so a new action is built only when either one changes.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketUseButtonLambda(
    @JvmField val onUseClick: (item: MealTicketInfo) -> Unit,
    @JvmField val info: MealTicketInfo
) {
    /**
     * Shows the use button, which passes [info] to [onUseClick] when clicked.
     */
    @Composable
    fun Content(modifier: Modifier) {
        val label = stringResource(id = R.string.mealticket_common_use)
        val onClick = remember(onUseClick, info) {
            MealTicketClickAction(onUseClick, info)
        }
        renderActionButton(
            modifier = modifier,
            text = label,
            onClick = onClick,
        )
    }
}
