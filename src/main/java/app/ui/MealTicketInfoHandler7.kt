/*
 * Provides one shared callback that accepts a MealTicketInfo and discards it, for callers that
 * need a no-op handler.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object MealTicketInfoHandler7: Lambda<Unit>(1), Function1<MealTicketInfo, Unit> {

    override fun invoke(p1: MealTicketInfo) {
        // Intentionally does nothing
    }
}
