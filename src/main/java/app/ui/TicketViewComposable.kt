/*
 * Packages the arguments for a ticket view so the object can be invoked later as a composable.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

class TicketViewComposable(
    val modifier: Modifier,
    val ticketViewType: TICKET_VIEW_TYPE,
    val label: String,
    val onClick: () -> Unit
) {

    /**
     * Must be called from a composable context; each call passes the stored values to TicketView
     * unchanged.
     */
    @Composable
    operator fun invoke() =
        TicketView(modifier, ticketViewType, label, onClick)
}
