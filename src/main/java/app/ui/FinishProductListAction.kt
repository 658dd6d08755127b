/*
 * Closes the possible loan product list screen whenever this action is invoked.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class FinishProductListAction(
    private val activity: FitLoanPossibleProductListActivity
) : () -> Unit {

    override fun invoke() {
        activity.finish()
    }
}
