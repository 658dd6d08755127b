/*
 * When a dismissal is reported, makes the activity's binding view visible again.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

class FitLoanResidentNumberDismissListener(
    val activity: FitLoanResidentNumberInputActivity
) : DismissListener {
    override fun onDismiss() {
        // The !! throws if binding is null when this fires.
        activity.binding!!.view.visibility = View.VISIBLE
    }
}
