/*
 * Holds a modifier, a view type, a ticket detail and seven callbacks so that a composable call can
 * later render MealTicketDetailContent with them unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

public class MealTicketDetailLambda2(
    private val modifier: Modifier,
    private val ticketViewType: TICKET_VIEW_TYPE,
    private val ticketDetail: ValidMealTicketDetail,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: () -> Unit,
    private val onThirdClick: () -> Unit,
    private val onFourthClick: () -> Unit,
    private val onFifthClick: () -> Unit,
    private val onSixthClick: () -> Unit,
    private val onTextChanged: (String) -> Unit,
) {
    @Composable
    public fun renderContent() {
        // Arguments are passed by position, and the six click callbacks share one type, so
        // swapping any two would still compile but wire clicks to the wrong handlers.
        MealTicketDetailContent(
            modifier,
            ticketViewType,
            ticketDetail,
            onPrimaryClick,
            onSecondaryClick,
            onThirdClick,
            onFourthClick,
            onFifthClick,
            onSixthClick,
            onTextChanged,
        )
    }
}
