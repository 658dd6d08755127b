/*
 * Renders a cancel action button for one meal ticket. Clicking it passes that ticket to the held
 * cancel callback.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketCancelButton2(
    private val onCancel: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) {
    @Composable
    fun CancelButton(modifier: Modifier) {
        renderActionButton(
            modifier = modifier,
            text = stringResource(ResourceIds5.string.mealticket_common_cancel_bundle),
            icon = null,
            backgroundColor = PaletteColors.paletteColor31,
            color = PaletteColors.paletteColor26,
            onClick = remember(onCancel, info) { MealTicketInfoCallback(onCancel, info) }
        )
    }
}
