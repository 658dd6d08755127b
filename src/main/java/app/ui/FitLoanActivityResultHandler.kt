package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.fitloan.v2.input.basic.FitLoanEarningsInputActivity

class FitLoanActivityResultHandler(private val activity: FitLoanEarningsInputActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Pass result code 329 on to the caller and close this screen
        if (result.resultCode == 329) {
            activity.setResult(329)
            activity.finish()
        }
    }
}
