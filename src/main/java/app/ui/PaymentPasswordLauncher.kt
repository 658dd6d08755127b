/*
 * Builds an Intent for the named-user payment-password input activity, attaches the method code
 * and the passcode payload as extras under keys computed at runtime, and starts it through the
 * caller's ActivityResultLauncher, so the result goes to whatever callback that launcher was
 * registered with.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.milevo.payapp.menu.point.card.issuance.nameduser.paymentpassword.PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity
import java.io.Serializable

class PaymentPasswordLauncher {
    fun launchPaymentPassword(activity: Activity, methodCode: String, launcher: ActivityResultLauncher<Intent>, payload: PasscodePayload) {
        val intent = Intent(activity, PaycoPointCardIssuanceNamedUserInputPaymentPasswordActivity::class.java)
        // Extra keys are obfuscated strings decoded at runtime.
        val methodCodeKeyOffset = (MaskSource.value() xor 0x6929).toShort()
        // The array is sized by the source's UTF-16 length, which is never less than its
        // code-point count, so writing one entry per code point cannot overflow; only the first
        // methodCodeKeyLength entries become the key.
        val methodCodeKeyChars = IntArray("".length)
        val methodCodeKeyIterator = CodePointIterator("")
        var methodCodeKeyLength = 0
        while (methodCodeKeyIterator.hasNext()) {
            val c = methodCodeKeyIterator.next()
            val codec = CharCodec.of(c)
            val tableKey = KeyTable.KEYS[methodCodeKeyLength % KeyTable.KEYS.size].toInt()
            // Each code point is lowered by a KeyTable entry xored with offset plus index; KEYS is
            // read modulo its size, so with a four-entry table index 5 reuses KEYS[1].
            methodCodeKeyChars[methodCodeKeyLength] =
                codec.encode(codec.decode(c) - (tableKey xor (methodCodeKeyOffset + methodCodeKeyLength)))
            methodCodeKeyLength++
        }
        intent.putExtra(String(methodCodeKeyChars, 0, methodCodeKeyLength), methodCode)
        val payloadKeyOffset = (PadSource.value() xor 0xd65d).toShort()
        // Both values come from the same PadSource.value(), differing only by their xor constants.
        val payloadKeyShift = (PadSource.value() xor -27860).toShort()
        val payloadKeyChars = IntArray("".length)
        val payloadKeyIterator = CodePointIterator("")
        var payloadKeyLength = 0
        while (payloadKeyIterator.hasNext()) {
            val c = payloadKeyIterator.next()
            val codec = CharCodec.of(c)
            // No table here: the new code point is offset plus index plus the decoded value minus
            // the shift.
            payloadKeyChars[payloadKeyLength] =
                codec.encode(payloadKeyOffset + payloadKeyLength + codec.decode(c) - payloadKeyShift)
            payloadKeyLength++
        }
        // The cast picks the Serializable putExtra overload and throws ClassCastException if the
        // payload object is not Serializable.
        intent.putExtra(String(payloadKeyChars, 0, payloadKeyLength), payload as Serializable)
        launcher.launch(intent)
    }
}
