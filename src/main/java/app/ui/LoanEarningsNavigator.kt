/*
 * Moves from the earnings input activity to the screen whose intent is built from the given
 * requests, then closes the input activity.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.model.ClientLoanRequests
import com.milevo.payapp.menu.fitloan.v2.input.basic.FitLoanEarningsInputActivity
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class LoanEarningsNavigator(private val activity: FitLoanEarningsInputActivity) : (ClientLoanRequests) -> Unit {
    override fun invoke(requests: ClientLoanRequests) {
        val intent = FitLoanPossibleProductListActivity.Companion.createIntentWithRequests(activity, requests)
        activity.startActivity(intent)
        // Set before finish so that the caller receives code 329.
        activity.setResult(329)
        activity.finish()
    }
}
