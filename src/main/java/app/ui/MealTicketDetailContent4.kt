/*
 * A restart lambda that calls MealTicketDetail again with the arguments it captured, so that
 * Compose can recompose that composable in a later composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail
import com.ixdatro.payco.mealticket.type.TICKET_VIEW_TYPE

class MealTicketDetailContent4(
    val modifier: Modifier,
    val viewType: TICKET_VIEW_TYPE,
    val ticketDetail: ValidMealTicketDetail,
    val onClick: () -> Unit,
    val onDismiss: () -> Unit,
    val changedFlags: Int,
    val extraFlags: Int
) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored; setting the low bit of the captured flags forces
        // the callee to run rather than skip.
        MealTicketDetailScreen.MealTicketDetail(
            modifier,
            viewType,
            ticketDetail,
            onClick,
            onDismiss,
            composer,
            updateChangedFlags(changedFlags or 1),
            extraFlags
        )
    }
}
