/*
 * Adapts a meal ticket card to the (Composer, Int) function shape, so that calling it renders
 * MealTicketThreeActionsB with the modifier, ticket and three callbacks captured at construction.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal class MealTicketInfoContent(private val modifier: Modifier, private val mealTicket: MealTicketInfo, private val onItemClick: (MealTicketInfo) -> Unit, private val onItemLongClick: (MealTicketInfo) -> Unit, private val onItemDelete: (MealTicketInfo) -> Unit, private val changedFlags: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed argument is ignored; the stored flags are ORed with 1 and passed
        // through updateChangedFlags, so stored flags of 6 become 7 before that step.
        MealTicketContent12.MealTicketThreeActionsB(modifier, mealTicket, onItemClick, onItemLongClick, onItemDelete, composer, updateChangedFlags(changedFlags or 1))
    }

}
