/*
 * Completes the payment-auth screen by handing the OTC payload back to the caller. The payload
 * goes into both the activity's own intent and a fresh result intent, which also carries the
 * payment method; the result is then set and the activity closed without a transition animation.
 */
package app.ui

import android.content.Intent

import com.milevo.payapp.menu.payment.offline.renewal.payment.password.RenewalOfflinePaymentAuthActivity

import java.io.Serializable

class RenewalOfflineAuthFinisher(private val activity: RenewalOfflinePaymentAuthActivity) : (OtcPayload) -> Unit {

    override fun invoke(result: OtcPayload) {
        val originalIntent = activity.intent
        val backKey = ByteUtils2.decodeWithKey(
            "",
            (RegisterBank.computeIntHash() xor 0x19c3).toShort(),
            (RegisterBank.computeIntHash() xor 0x3c6b).toShort()
        )
        // Both intents store the payload under this same decoded key.
        originalIntent.putExtra(
            backKey,
            result as Serializable
        )
        val returnIntent = Intent()
        returnIntent.putExtra(
            StringDecoderW.decode(
                "",
                (KeySeed.value() xor 0x6c15).toShort(),
                (KeySeed.value() xor 0x127d).toShort()
            ),
            activity.paymentMethod as Serializable
        )
        returnIntent.putExtra(
            backKey,
            result as Serializable
        )
        // -1 equals Activity.RESULT_OK.
        activity.setResult(-1, returnIntent)
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }
}
