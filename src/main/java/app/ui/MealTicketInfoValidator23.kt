package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator23 : ((MealTicketInfo) -> Unit) {

	override fun invoke(model: MealTicketInfo) {
		// No validation needed - empty implementation
	}
}
