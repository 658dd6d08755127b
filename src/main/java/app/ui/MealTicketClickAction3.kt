/*
 * Zero-argument action that passes its captured MealTicketInfo to the stored onClick callback.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

internal class MealTicketClickAction3(
    val onClick: (MealTicketInfo) -> Unit,
    val mealTicketInfo: MealTicketInfo
) : Function0<Unit> {
    override fun invoke() {
        onClick(mealTicketInfo)
    }
}
