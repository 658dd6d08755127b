/*
 * A function value that accepts a MealTicketInfo and ignores it.
 */
package app.ui

import com.ixdatro.payco.mealticket.home.model.MealTicketInfo

val MealTicketInfoValidator20: (MealTicketInfo) -> Unit = { }
