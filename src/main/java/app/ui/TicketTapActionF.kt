package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

class TicketTapActionF : (MealTicketInfo) -> Unit {
    companion object {
        @JvmField
        val INSTANCE = TicketTapActionF()
    }

    override fun invoke(info: MealTicketInfo) {
        // Tapping a ticket does nothing here.
    }

}
