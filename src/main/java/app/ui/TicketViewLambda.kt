/*
 * Captures a modifier, ticket view type, amount, count and label, then renders
 * TicketBoxLayout.TicketBox with these same values when invoked in composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

class TicketViewLambda(val modifier: Modifier, val viewType: TICKET_VIEW_TYPE, val amount: Int, val count: Int, val label: String) {
    @Composable
    operator fun invoke() {
        TicketBoxLayout.TicketBox(modifier, viewType, amount, count, label)
    }
}
