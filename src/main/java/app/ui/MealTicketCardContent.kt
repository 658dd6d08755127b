/*
 * Renders one meal ticket card by passing the modifier, the ticket and its item, detail and action
 * callbacks unchanged to MealTicketScreens.showTicketSection.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun MealTicketCardContent(
    modifier: Modifier,
    ticket: MealTicketInfo,
    onItemClick: (MealTicketInfo) -> Unit,
    onDetailClick: (MealTicketInfo) -> Unit,
    onActionClick: (MealTicketInfo) -> Unit
) {
    MealTicketScreens.showTicketSection(
        modifier = modifier,
        ticket = ticket,
        onItemClick = onItemClick,
        onDetailClick = onDetailClick,
        onActionClick = onActionClick
    )
}
