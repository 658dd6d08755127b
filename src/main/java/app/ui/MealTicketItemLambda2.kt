/*
 * Composable that passes a meal ticket, its selected flag and the toggle, use, detail and cancel
 * callbacks unchanged to MealTicketCardKt2.showTicketWithToggle.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketItemLambda2(
    modifier: Modifier,
    ticketInfo: MealTicketInfo,
    selected: Boolean,
    onToggle: (MealTicketInfo) -> Unit,
    onUse: (MealTicketInfo) -> Unit,
    onDetail: (MealTicketInfo) -> Unit,
    onCancel: (Boolean) -> Unit,
) {
    MealTicketCardKt2.showTicketWithToggle(modifier, ticketInfo, selected, onToggle, onUse, onDetail, onCancel)
}
