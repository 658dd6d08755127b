/*
 * Handles the two buttons of a dialog: negative does nothing, while positive packs the birthday
 * and stored certificate from the activity's input storage into one BirthdayCertData for the
 * activity's view model.
 */
package app.ui

import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity
import com.milevo.payapp.widget.virtualkeypad.model.BirthdayCertData

public class BirthdayCertCallback(
    private val activity: FitLoanResidentNumberInputActivity
) : DialogButtonListener2 {

    override fun onClickNegativeButton() {
        // No action
    }

    override fun onClickPositiveButton() {
        val viewModel = activity.viewModel as CertViewModel
        val birthday = activity.userInputStorage?.birthday
        val cert = activity.userInputStorage?.certData
        val birthdayData = BirthdayCertData().apply {
            this.birthday = birthday
            // With no stored certificate, the sequence falls back to 0L and fincData stays null.
            certSeq = if (cert != null) cert.seq() else 0L
            fincData = cert?.fincData
        }
        viewModel.onBirthdayVerified(birthdayData)
    }
}
