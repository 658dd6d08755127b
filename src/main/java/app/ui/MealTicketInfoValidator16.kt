package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo
import kotlin.jvm.internal.Lambda

// Accepts a meal ticket without acting on it
internal object MealTicketInfoValidator16 : Lambda<Unit>(1), Function1<MealTicketInfo, Unit> {
    override fun invoke(mealTicketInfo: MealTicketInfo) {
    }
}
