package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/** 식권 정보를 받아 아무 처리도 하지 않는 콜백 */
object MealTicketInfoValidator5 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {}
}
