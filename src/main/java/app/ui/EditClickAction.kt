package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object EditClickAction : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
        // 아무 동작도 하지 않는다.
    }
}
