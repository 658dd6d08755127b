/*
 * Click handler that fills the activity's filter dialog with the given filter type and category
 * data.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.welfarepoint.history.WelfarePointHistoryHomeActivity

class FilterDialogClickListener(
    private val activity: WelfarePointHistoryHomeActivity,
    private val filterType: ItemSelector.FilterType,
    private val filterData: CategoryList2
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Preselects each list's first entry, so both lists must be non-empty and filterDialogView
        // must be set, or this throws.
        this.activity.filterDialogView!!.setViewWithData(this.activity, this.filterType, this.filterData, this.filterData.dateCategories[0], this.filterData.tradeCategories[0])
    }

}
