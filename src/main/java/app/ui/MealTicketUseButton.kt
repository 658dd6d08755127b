package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketUseButton(
    private val onUseClick: (MealTicketInfo) -> Unit,
    private val ticketInfo: MealTicketInfo
) {
    // Action button labelled with the common "use" text; the click handler is remembered per ticket.
    @Composable
    fun Content(modifier: Modifier) {
        val string = stringResource(AppResources2.string.mealticket_common_use)
        val remember = androidx.compose.runtime.remember(onUseClick, ticketInfo) {
            InfoNotifier(onUseClick, ticketInfo)
        }
        renderActionButton(
            modifier,
            string,
            onClick = remember
        )
    }
}
