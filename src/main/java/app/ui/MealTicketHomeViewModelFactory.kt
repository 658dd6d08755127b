/*
 * Top-level lambda that builds a new MealTicketHomeViewModel on every call.
 */
package app.ui

val mealTicketHomeViewModelFactory = { MealTicketHomeViewModel() }
