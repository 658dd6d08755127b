/*
 * Handles the result of an app card registration. It first clears the stored quick pay IDs for the
 * Payco and Samsung offline vendors. It then sends two broadcasts from the activity, one carrying
 * the card registration sequence and one carrying the easy payment sequence. Each broadcast action
 * string is built at run time by shifting every code point of a literal by a seed-derived key. The
 * activity is finished only after both broadcasts have gone out with it as their context.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.payment.method.registration.appcard.FromAppCardActivity
import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor
import com.milevo.payapp.model.payment.method.card.PaymentCardRegistResultInfo

class AppCardRegistResultHandler(private val activity: FromAppCardActivity) : Function1<PaymentCardRegistResultInfo, Unit> {
    override fun invoke(info: PaymentCardRegistResultInfo) {
        PaycoSettings.getInstance().setQuickPayId(OfflinePaymentVendor.Payco.getCode(), "")
        PaycoSettings.getInstance().setQuickPayId(OfflinePaymentVendor.Samsung.getCode(), "")

        val activityContext: Context = activity
        val firstSeed = Kd.lR()
        // The mask expression equals firstSeed xor 0x7ee3 (32483 is the same constant), cut to a
        // Short.
        val firstKey = ((firstSeed or 0x7ee3) and (firstSeed.inv() or 32483.inv())).toShort()
        val firstCodes = IntArray("".length)
        val firstReader = CodePointIterator("")
        var firstLength = 0
        while (firstReader.hasNext()) {
            val codePoint = firstReader.next()
            val glyph = CharCodec.of(codePoint)
            // Each code point is shifted by the key xor its index, so the shift differs at every
            // position.
            firstCodes[firstLength] = glyph.fromCode((firstKey.toInt() xor firstLength) + glyph.toCode(codePoint))
            firstLength++
        }
        BroadcastHelper.sendWithExtra(
            activityContext,
            String(firstCodes, 0, firstLength),
            info.cardRegistPgSeq
        )

        val activityContext2: Context = activity
        val secondSeed = sJ.lR()
        // As above, this equals secondSeed xor 0xae3 (2787), cut to a Short.
        val secondKey = ((secondSeed or 0xae3) and (secondSeed.inv() or 2787.inv())).toShort()
        val secondCodes = IntArray("".length)
        val secondReader = CodePointIterator("")
        var secondLength = 0
        while (secondReader.hasNext()) {
            val codePoint = secondReader.next()
            val glyph = CharCodec.of(codePoint)
            // The mask cycles through Vl.lR by index, wrapping with the modulo. It is xored with
            // twice the key plus the index to give the shift below.
            val mask = Vl.lR[secondLength % Vl.lR.size].toInt()
            val offset = secondKey + secondKey + secondLength
            secondCodes[secondLength] =
                glyph.fromCode(((mask or offset) and (mask.inv() or offset.inv())) + glyph.toCode(codePoint))
            secondLength++
        }
        BroadcastHelper.sendWithExtra(
            activityContext2,
            String(secondCodes, 0, secondLength),
            info.easyPaymentPgSeq
        )
        activity.finish()
        return
    }
}
