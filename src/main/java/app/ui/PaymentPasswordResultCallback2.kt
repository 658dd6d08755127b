/*
 * Handles the result of a launched activity for the payment password screen. When the returned
 * intent carries a true finish flag, the screen passes the same result code and data up to its
 * caller and closes.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity

class PaymentPasswordResultCallback2(
    private val activity: PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // A result without an intent is ignored and leaves the screen open.
        val data = result.data ?: return
        val shouldFinish = data.getBooleanExtra("", false)

        if (shouldFinish) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }
    }
}
