/*
 * On click, clears the filter view's isNew flag, refreshes its chips, then notifies any horizontal
 * filter listener with current categories, groups and flag.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.widget.MealTicketMapFilterView

class MapFilterClickListener(
    val filterView: MealTicketMapFilterView,
) : View.OnClickListener {
    override fun onClick(view: View) {
        filterView.isNew = false
        MealTicketMapFilterView.refreshChips(filterView)
        // Because isNew was cleared just above, the listener always receives false here.
        filterView.horizontalFilterListener?.onFilterChanged(
            filterView.merchantCategories,
            filterView.merchantGroups,
            filterView.isNew
        )
    }
}
