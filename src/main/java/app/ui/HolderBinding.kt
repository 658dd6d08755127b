/*
 * View holder binding a MealTicketItemBinding for MealTicketHomeAdapter, passing its root view up.
 */
package app.ui

class HolderBinding(private val parentScope: MealTicketHomeAdapter, val binding: MealTicketItemBinding) : BaseViewHolder3(parentScope, binding.root)
