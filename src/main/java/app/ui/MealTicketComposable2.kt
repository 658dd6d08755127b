/*
 * Passes its modifier, ticket and both click callbacks by name to MealTicketTwoActions, adding no
 * state or logic.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketComposable2(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onTicketClick: (MealTicketInfo) -> Unit,
    onRefundClick: (MealTicketInfo) -> Unit
) {
    MealTicketTwoActions(modifier = modifier, ticket = ticket, onTicketClick = onTicketClick, onRefundClick = onRefundClick)
}
