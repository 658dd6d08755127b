package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class MealTicketInfoAction(private val callback: (MealTicketInfo) -> Unit, private val info: MealTicketInfo) : () -> Unit {
    override fun invoke() {
        return callback(info)
    }
}
