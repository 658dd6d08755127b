/*
 * Reacts to a sort change on the possible product list: stores the new type, shows progress, then
 * posts a lookup task.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

internal class SortTypeListener(private val activity: FitLoanPossibleProductListActivity) :
    SortListener {

    override fun onSortTypeChanged(sortType: ProductSort.SORT_TYPE) {
        this.activity.also {
            // The sort type is set on the activity before LookupLaunchTask is posted.
            it.sortType = sortType
            it.showProgressDialog()
            it.runOnUiThread(LookupLaunchTask(it))
        }
    }
}
