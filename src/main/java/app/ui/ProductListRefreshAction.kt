/*
 * No-argument callback that refreshes the activity's product list and then sends an empty message
 * 1 to its worker handler, skipping the send when the handler is null.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class ProductListRefreshAction(
    @JvmField val activity: FitLoanPossibleProductListActivity,
) : () -> Unit {

    override operator fun invoke() {
        FitLoanPossibleProductListActivity.refreshProducts(activity)
        activity.workerHandler?.sendEmptyMessage(1)
    }
}
