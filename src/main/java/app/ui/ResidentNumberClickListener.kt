/*
 * When clicked, this listener clears the activity's cert data and focuses the resident number
 * field. It then opens the number keypad with the FITLOAN inflow path, the scroll view, the input
 * view and a fresh presenter.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity
import com.milevo.payapp.widget.virtualkeypad.view.PaycoNumberKeypad

class ResidentNumberClickListener(
    val activity: FitLoanResidentNumberInputActivity
) : View.OnClickListener {

    /**
     * Every binding access uses !!, so a click while binding is null throws NullPointerException.
     */
    override fun onClick(view: View) {
        FitLoanResidentNumberInputActivity.onCertDataCleared(activity)
        activity.binding!!.residentNumberInput.setResidentNumberFocused(true)
        val keypad = activity.binding!!.keypad
        val path = PaycoNumberKeypad.InflowPath.FITLOAN.inflowPath
        val scrollView = activity.binding!!.scrollView
        val view2 = activity.binding!!.residentNumberInput as View
        val presenter = ResidentNumberInputPresenter(activity)
        keypad.showKeypad(path, null, scrollView, view2, presenter)
    }
}
