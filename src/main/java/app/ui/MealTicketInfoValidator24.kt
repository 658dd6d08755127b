package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

object MealTicketInfoValidator24 : (MealTicketInfo) -> Unit {
  override fun invoke(info: MealTicketInfo) {
    // No-op: the ticket info is accepted without further handling.
  }
}
