/*
 * Wraps an invalid meal ticket detail as a list item of type MarkerInterface7.
 */
package app.ui

import com.ixdatro.payco.entity.mealticket.detail.InvalidMealTicketDetail

data class InvalidMealTicketItem(val detail: InvalidMealTicketDetail) : MarkerInterface7
