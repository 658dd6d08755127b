package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/**
 * 식권 정보를 받아도 아무 일도 하지 않는 기본 콜백이다.
 */
class MealTicketInfoHandler3 : (MealTicketInfo) -> Unit {

    companion object {
        val instance = MealTicketInfoHandler3()
    }

    override operator fun invoke(mealTicketInfo: MealTicketInfo) {
    }
}
