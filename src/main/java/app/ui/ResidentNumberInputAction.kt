package app.ui

import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

/**
 * Zero-argument callback that, when invoked, runs the resident number action on the activity it
 * was created with.
 */
class ResidentNumberInputAction(
    private val activity: FitLoanResidentNumberInputActivity
) : Function0<Unit> {

    override fun invoke() {
        FitLoanResidentNumberInputActivity.onResidentNumberAction(activity)
    }
}
