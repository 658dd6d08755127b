/*
 * A MealTicketInfo callback that ignores the ticket and sets the shared Compose state to false
 * through setTicketChecked.
 */
package app.ui

import cq.MealTicketCardKt

import androidx.compose.runtime.MutableState
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketDismissLambda(
    val stateHolder: MutableState<Boolean>,
) : (MealTicketInfo) -> Unit {
    override fun invoke(arg: MealTicketInfo) {
        MealTicketCardKt.setTicketChecked(stateHolder, false)
    }
}
