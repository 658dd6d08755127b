/*
 * Handles the result of a launched activity. When the returned intent carries a decoded boolean
 * flag set to true, the hosting activity passes the same result code and data back to its caller
 * and finishes.
 */
package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.milevo.payapp.menu.point.card.issuance.anonymoususer.paymentpassword.PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity

class PaymentPasswordResultCallback(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputPaymentPasswordActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // A result without data leaves the activity open.
        val data = result.data ?: return
        val flag = PayloadCodec.decodeString("", (DecodeSeed.value() xor 0x6a87).toShort())
        if (data.getBooleanExtra(flag, false)) {
            activity.setResult(result.resultCode, result.data)
            activity.finish()
        }
    }
}
