/*
 * Serves as a callback that receives LoanRequestUserInfo. On invoke it opens the resident-number
 * input screen with that info wrapped in UserInputStorage, then finishes the product list
 * activity.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.model.LoanRequestUserInfo
import com.milevo.payapp.menu.fitloan.model.UserInputStorage
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class FitLoanProductNavigator(
    private val activity: FitLoanPossibleProductListActivity,
) : Function1<LoanRequestUserInfo?, Unit> {

    private fun navigateToResidentNumberInput(userInfo: LoanRequestUserInfo?) {
        // userInfo!! throws if the callback is invoked with null.
        val intent = activity.intentFor(
            FitLoanResidentNumberInputActivity::class.java,
            UserInputStorage(userInfo!!, null, null)
        )
        // Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(67108864)
        activity.startActivity(intent)
        // Finishing the list activity removes it from the back stack after the new screen starts.
        activity.finish()
    }

    override fun invoke(p1: LoanRequestUserInfo?) {
        navigateToResidentNumberInput(p1)
    }
}
