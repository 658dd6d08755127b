/*
 * Builds the Intent that opens the PayPal point-charge confirmation screen, carrying the amount
 * and a signature as extras under keys decoded at run time.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.charge.paypal.confirm.PointChargePaypalConfirmActivity

object PointChargePaypalIntents {

    @JvmStatic
    fun createPaypalConfirmIntent(context: Context, amount: Long, signature: String): Intent {
        // Decodes the extra key under which the signature is stored.
        val signatureKeySeed = (ShiftSeed.value() xor -25364).toShort()
        val signatureKeyCodes = IntArray("".length)
        val signatureKeyCursor = CodePointCursor("")
        var signatureKeyLength = 0
        while (signatureKeyCursor.hasNext()) {
            val codePoint = signatureKeyCursor.next()
            val codec = CharCodec.of(codePoint)
            // Each code point is shifted down by three times the seed plus its index, so equal
            // characters at different positions decode differently.
            signatureKeyCodes[signatureKeyLength] = codec.fromValue(codec.toValue(codePoint) - (3 * signatureKeySeed + signatureKeyLength))
            signatureKeyLength++
        }
        val signatureKey = String(signatureKeyCodes, 0, signatureKeyLength)

        return Intent(context, PointChargePaypalConfirmActivity::class.java).apply {
            // The amount's key comes from KeyDecoder with a Short derived from OffsetSeed; the
            // receiving activity can read these extras only under the same keys.
            putExtra(KeyDecoder.decode("", (OffsetSeed.value() xor 0x4f9e).toShort()), amount)
            putExtra(signatureKey, signature)
        }
    }
}
