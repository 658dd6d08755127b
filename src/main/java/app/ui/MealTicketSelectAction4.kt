/*
 * Binds one MealTicketInfo to a selection callback, so invoking with no arguments reports that
 * item.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketSelectAction4(
    private val onSelect: (MealTicketInfo) -> Unit,
    private val info: MealTicketInfo
) : () -> Unit {
    override fun invoke() = onSelect(info)
}
