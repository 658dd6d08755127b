/*
 * Declares a view holder that exposes its item binding and passes the binding's root to the base
 * holder.
 */
package app.ui

class BindingViewHolder6(private val controller: MealTicketHomeAdapter, val binding: ItemBinding9) : BaseViewHolder3(controller, binding.root)
