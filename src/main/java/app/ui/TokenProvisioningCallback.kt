/*
 * Handles the outcome of token provisioning for VisaProvisioningTokenActivity. On success it
 * passes the activity's payment info and extra key to VtsPaymentPayActivity, suppresses the
 * transition animation and finishes the provisioning screen. On error it raises the activity's
 * attemptCount and shows a dialog with a decoded title and message, whose buttons depend on how
 * many attempts have failed.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Intent
import android.os.Bundle
import com.milevo.payapp.menu.payment.overseas.international.pay.VtsPaymentPayActivity
import com.milevo.payapp.menu.payment.offline.visa.provisioning.VisaProvisioningTokenActivity
import java.io.Serializable

// Callback for token provisioning
class TokenProvisioningCallback(
    val activity: VisaProvisioningTokenActivity
) : TokenCallback {
    
    override fun onSuccess(result: Any?) {
        val intent = Intent(activity, VtsPaymentPayActivity::class.java).apply {
            // The cast throws ClassCastException if paymentInfo is not Serializable.
            putExtra(
                ExtraKeyDecoder.decode("", (RuntimeSeed.value() xor -10558).toShort()),
                activity.paymentInfo as Serializable
            )
            // Decodes an obfuscated extra key
            val keyBase = (OffsetSeed.value() xor 14921).toShort()
            val keyStep = (OffsetSeed.value() xor 3901).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each character's code is offset by keyBase, keyStep and its position, so the
                // offset rises by one per character.
                codes[count] = codec.fromCode(keyBase + count + codec.toCode(codePoint) + keyStep)
                count++
            }
            putExtra(String(codes, 0, count), activity.extraKey)
        }
        activity.startActivity(intent)
        // Passing zero for both animations turns off the transition between the two screens.
        activity.overridePendingTransition(0, 0)
        activity.finish()
    }
    
    override fun onError(errorCode: Int, errorMessage: String, errorData: Bundle) {
        // The counter lives on the activity, so it keeps growing across repeated errors for the
        // same screen.
        activity.attemptCount++
        val attempt = activity.attemptCount
        
        val dialogMessage = MessageDecoder.decode(
            "",
            (MixSeed.value() xor -8176).toShort(),
            (MixSeed.value() xor -15627).toShort()
        )
        val title = IntMath.decode("",
            (MixSeed.value() xor -12248).toShort(),
            (MixSeed.value() xor -30497).toShort()
        )
        
        // attempt is read after the increment, so failures one to four get retry and cancel
        // buttons, passed with TokenActivityAction and FinishActivityAction in that same order.
        if (attempt < 5) {
            val cancelStr = activity.getString(R.string.cancel)
            val retryStr = activity.getString(R.string.refresh)
            PaycoAlertDialog.showTwoButtonDialog(
                activity,
                title,
                dialogMessage,
                false,
                retryStr,
                cancelStr,
                null,
                  TokenActivityAction(activity),
                  FinishActivityAction(activity)
            )
        } else {
            // From the fifth failure on, only a confirm button is offered
            PaycoAlertDialog.showOneButtonDialog(
                activity,
                title,
                dialogMessage,
                false,
                activity.getString(R.string.confirm),
                null,
                  VisaTokenFinishAction(activity)
            )
        }
    }
}
