/*
 * Thin wrapper that passes its modifier, ticket list and action handler unchanged to
 * MealTicketPager.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

@Composable
fun TicketListContent(
    modifier: Modifier,
    tickets: List<MealTicketInfo>,
    onAction: MealTicketListAction
) {
    MealTicketPager(
        modifier = modifier,
        tickets = tickets,
        onAction = onAction
    )
}
