/*
 * Activity-result callback that finishes the resident number input activity when a launched screen
 * returns result code 329.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity

class ResidentNumberResultCallback(private val activity: FitLoanResidentNumberInputActivity) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // Any other result code, including a cancel, leaves the activity open.
        if (result.resultCode == 329) {
            activity.finish()
        }
    }
}
