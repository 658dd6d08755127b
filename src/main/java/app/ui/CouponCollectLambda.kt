/*
 * Forwards a coupon-collect event. It first builds a prefix string code point by code point, using
 * keys from KeySeed and the ShiftTable entries. It then gets a tag from StringDecoder, logs the
 * tag with the prefix plus the name, and passes all four arguments unchanged to the adapter's
 * callback.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2
import app.ui.CharShifter
import app.ui.CodePointReader
import app.ui.KeySeed
import app.ui.ShiftSeed
import app.ui.ShiftTable
import app.ui.StringDecoder
import kotlin.jvm.functions.Function4

internal class CouponCollectLambda(private val viewModel: CouponCollectionAdapter) :
    Function4<String, List<CouponCollectionModel>, CouponCollectionType.COUPON_COLLECTION, String, Unit> {
    override fun invoke(
        name: String,
        model: List<CouponCollectionModel>,
        type: CouponCollectionType.COUPON_COLLECTION,
        company: String
    ) {
        // builds the obfuscated log message prefix
        val prefixSeed1 = KeySeed.value()
        // Each key mixes a fresh seed with a constant bitwise, and toShort() cuts the result to a
        // signed 16-bit range.
        val prefixKey1 = (((-13387).inv() and prefixSeed1) or (prefixSeed1.inv() and 0x344a.inv())).toShort().toInt()
        val prefixSeed2 = KeySeed.value()
        val prefixKey2 = (((-24224).inv() and prefixSeed2) or (prefixSeed2.inv() and 0x5e9f.inv())).toShort().toInt()
        // The buffer is sized to the source's char count, which is never smaller than its
        // code-point count, so each slot written fits.
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val codePoint = prefixReader.next()
            val shifter = CharShifter.of(codePoint)
            val value = shifter.decode(codePoint)
            val tableKey = ShiftTable.keys[prefixLength % ShiftTable.keys.size].toInt()
            val scaled = prefixLength * prefixKey2
            // (a and b) + (a or b) equals a + b, so mixed is scaled + prefixKey1, and the shift
            // grows with the position.
            val mixed = (scaled and prefixKey1) + (scaled or prefixKey1)
            // (t or m) and (t.inv() or m.inv()) equals t xor m, so each value drops by tableKey
            // xor mixed.
            prefixChars[prefixLength] = shifter.encode(value - ((tableKey or mixed) and (tableKey.inv() or mixed.inv())))
            // Same sum identity; it adds one. For example, 2 gives (2 and 1) + (2 or 1) = 0 + 3 =
            // 3.
            prefixLength = (prefixLength and 1) + (prefixLength or 1)
        }
        val prefix = String(prefixChars, 0, prefixLength)
        val tagSeed1 = ShiftSeed.value()
        val tagSeed2 = ShiftSeed.value()
        val tag = StringDecoder.decode(
            "",
            ((tagSeed1 or 0x399a) and (tagSeed1.inv() or 14746.inv())).toShort(),
            ((21828.inv() and tagSeed2) or (tagSeed2.inv() and 0x5544)).toShort()
        )
        Log2.d.print(tag, prefix + name)
        // Logging runs before the callback; nothing here handles a failure in either call.
        viewModel.callback.onCouponCollect(name, model, type, company)
    }
}
