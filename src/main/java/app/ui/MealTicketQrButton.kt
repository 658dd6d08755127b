/*
 * Renders an action button with the meal-ticket "use" label and a QR code icon; a click passes the
 * held MealTicketInfo to onSelect.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketQrButton(
    private val onSelect: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo,
) : @Composable (Modifier) -> Unit {
    @Composable
    override fun invoke(modifier: Modifier) {
        val label = stringResource(R.string.mealticket_common_use)
        val icon = painterResource(R.drawable.ic_qrcode)
        // The click lambda is remembered with onSelect and info as keys, so it is rebuilt only
        // when one of them changes, not on every recomposition.
        val action: () -> Unit = remember(onSelect, info) { { onSelect(info) } }
        renderActionButton(
            modifier = modifier,
            text = label,
            icon = icon,
            onClick = action,
        )
    }
}
