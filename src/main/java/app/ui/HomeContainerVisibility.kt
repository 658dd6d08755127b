/*
 * Shows or hides the owner fragment's container view, depending on the MealTicketHomeContainerType
 * it is given.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.home.MealTicketHomeContainerType

class HomeContainerVisibility(val owner: BizWelfareHomeFragment) : (MealTicketHomeContainerType?) -> Unit {
    override fun invoke(type: MealTicketHomeContainerType?) {
        updateVisibility(type)
    }

    fun updateVisibility(type: MealTicketHomeContainerType?) {
        // MAIN_TAB makes the container visible and SERVICE_ACTIVITY sets it to GONE, which also
        // drops it from layout; null or any other type leaves visibility unchanged.
        when (type) {
            MealTicketHomeContainerType.MAIN_TAB -> owner.binding.container.visibility = View.VISIBLE
            MealTicketHomeContainerType.SERVICE_ACTIVITY -> owner.binding.container.visibility = View.GONE
            else -> {}
        }
    }
}
