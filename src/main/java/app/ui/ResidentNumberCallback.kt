/*
 * On any received string, tells the resident number screen its birthday state changed and ignores
 * the value.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

internal class ResidentNumberCallback(private val activity: FitLoanResidentNumberInputActivity) : ResultCallback41 {
    override fun onResultReceived(value: String) {
        activity.onBirthdayStateChanged()
    }
}
