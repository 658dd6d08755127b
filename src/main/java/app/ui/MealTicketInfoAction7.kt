/*
 * A singleton one-argument function over MealTicketInfo, for places that need a handler but no
 * reaction.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object MealTicketInfoAction7 : Lambda<Unit>(1), Function1<MealTicketInfo, Unit> {
    override fun invoke(info: MealTicketInfo) {
        // Intentionally does nothing
    }
}
