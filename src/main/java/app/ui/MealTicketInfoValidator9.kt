/*
 * Provides a singleton callback that takes a MealTicketInfo and ignores it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

import kotlin.jvm.functions.Function1

object MealTicketInfoValidator9 : Function1<MealTicketInfo, Unit> {
    override fun invoke(p1: MealTicketInfo) {}
}
