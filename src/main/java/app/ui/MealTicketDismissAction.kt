/*
 * Callback that collapses the meal ticket view through shared visibility state.
 */
package app.ui

import androidx.compose.runtime.MutableState
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketDismissAction(val visibleState: MutableState<Boolean>) : (MealTicketInfo) -> Unit {
    /**
     * The ticket argument is ignored, so every call collapses the view whichever ticket was
     * chosen.
     */
    override fun invoke(mealTicketInfo: MealTicketInfo) {
        MealTicketScreens.setTicketExpanded(visibleState, false)
    }
}
