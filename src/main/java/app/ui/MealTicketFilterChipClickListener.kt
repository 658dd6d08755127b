/*
 * Handles a click on a meal ticket map filter chip. It deselects the category whose code matches,
 * redraws the chips, and then reports the categories, groups and new flag to the horizontal filter
 * listener.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.mealticket.map.widget.MealTicketMapFilterView
import com.milevo.payapp.model.mealticket.map.MealTicketMerchantCategory

class MealTicketFilterChipClickListener(
    private val filterView: MealTicketMapFilterView,
    private val categoryCode: String
) : View.OnClickListener {
    override fun onClick(view: View) {
        val filterView = filterView

        // The loop stops at the first matching code, so at most one category is cleared; a null
        // merchantCategories throws here.
        for (i in 0 until filterView.merchantCategories!!.size) {
            if (StringUtils2.isSameValue(filterView.merchantCategories!![i].code, categoryCode)) {
                filterView.merchantCategories!![i].isSelected = false
                break
            }
        }

        MealTicketMapFilterView.refreshChips(filterView)
        val horizontalFilterListener = filterView.horizontalFilterListener
        // With no listener set, the change is only redrawn and not reported.
        horizontalFilterListener?.onFilterChanged(filterView.merchantCategories, filterView.merchantGroups, filterView.isNew)
    }
}
