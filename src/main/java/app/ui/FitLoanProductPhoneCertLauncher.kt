/*
 * Opens the phone certification screen for a result under request code 19, passing the phone
 * number, or an empty string when it is null.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.FitLoanPhoneCertAuthActivity
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity

class FitLoanProductPhoneCertLauncher(val activity: FitLoanPossibleProductListActivity) : (String?) -> Unit {
    override fun invoke(phone: String?) {
        val intent = FitLoanPhoneCertAuthActivity.createIntent(activity, phone.orEmpty())
        activity.startActivityForResult(intent!!, 19)
    }
}
