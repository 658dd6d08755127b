package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * 식권 정보 빈 콜백
 * -> 아무 동작도 하지 않음
 */
object MealTicketValidator2 : (MealTicketInfo) -> Unit {
    override fun invoke(p1: MealTicketInfo) = Unit
}
