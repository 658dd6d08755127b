/*
 * Routes keypad events to the resident number screen. Certification saves the cert data, typed
 * input sets the second-part text, and clearing goes to the activity's static handler.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity
import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo

class ResidentNumberInputCallback(
    private val activity: FitLoanResidentNumberInputActivity
) : KeypadCallback {
    override fun onCertified(certData: NumberKeypadInfo.CertData) {
        val userInputStorage = activity.userInputStorage
        // With no input storage, the cert data is dropped, but the field still loses focus.
        if (userInputStorage != null) {
            userInputStorage.certData = certData
        }
        activity.binding!!.residentNumber.setResidentNumberFocused(false)
    }

    override fun onInput(input: String) {
        activity.binding!!.residentNumber.setSecondResidentNumberText(input)
    }

    override fun onClear() {
        FitLoanResidentNumberInputActivity.onCertDataCleared(activity)
    }
}
