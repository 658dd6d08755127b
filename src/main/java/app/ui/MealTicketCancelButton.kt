/*
 * Composable lambda that draws the meal ticket cancel button, with the cancel string, no icon and
 * the cancel palette colors.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketCancelButton(
    private val onCancel: (MealTicketInfo) -> Unit,
    private val ticketInfo: MealTicketInfo
) : @Composable (Modifier) -> Unit {

    @Composable
    override fun invoke(modifier: Modifier) {
        renderActionButton(
            modifier = modifier,
            text = stringResource(R.string.mealticket_common_cancel_bundle),
            icon = null,
            textColor = PaletteColors.paletteColor31,
            borderColor = PaletteColors.cancelBorderColor,
            onClick = remember(onCancel, ticketInfo) { MealTicketInfoCallback(onCancel, ticketInfo) }
        )
    }
}
