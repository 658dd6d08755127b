package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

/** MealTicketInfo 를 받아도 아무 처리도 하지 않는 람다 */
object MealTicketValidator3 : (MealTicketInfo) -> Unit {
    override fun invoke(info: MealTicketInfo) {
    }
}
