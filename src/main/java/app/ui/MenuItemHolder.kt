/*
 * View holder for MealTicketLaunching items that keeps its MenuViewHolder and a launching value,
 * null until assigned.
 */
package app.ui

import com.milevo.payapp.model.mealticket.MealTicketLaunching

class MenuItemHolder(
    block: MealTicketHomeAdapter,
    val view: MenuViewHolder,
) : BaseViewHolder3<MealTicketLaunching>(
    block,
    view.itemView,
) {
    var launching: MealTicketLaunching? = null
}
