/*
 * Renders the meal ticket use button, showing the localized use label and passing the stored
 * ticket info to the click callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketUseButton7(
    private val onUseClick: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo,
) {
    @Composable
    fun renderContent(modifier: Modifier) {
        renderActionButton(
            modifier = modifier,
            text = stringResource(ResourceIds5.string.mealticket_common_use),
            onClick = remember(onUseClick, info) { MealTicketSelectLambda(onUseClick, info) },
        )
    }
}
