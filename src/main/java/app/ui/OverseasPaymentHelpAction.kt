/*
 * Shows the overseas payment help dialog on the point card management screen. It then builds a
 * string from embedded code points and writes it to the info log.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.point.card.configuration.PointCardManagementActivity

class OverseasPaymentHelpAction(private val activity: PointCardManagementActivity) : () -> Unit {
    override fun invoke() {
        DialogHelper.showMessageDialog(
            activity,
            activity.getString(R.string.what_is_overseas_payment_title),
            activity.getString(R.string.what_is_overseas_payment_description)
        )
        // Decode the embedded string before handing it over
        val seed = (DispatchSeed.value() xor 0xffffb09f.toInt()).toShort()
        val reader = CodePointReader("")
        // Sized to the input's UTF-16 length, which a string's code point count never exceeds, so
        // the writes below stay in bounds.
        val codes = IntArray("".length)
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            // Each output code is shifted by the seed plus its index, so equal characters at
            // different positions yield different codes.
            codes[length] = codec.fromCode(seed + length + codec.toCode(codePoint))
            length++
        }
        // Only the first length entries are filled, so only they form the logged string.
        StringCursorHelpers.logInfo(String(codes, 0, length))
    }
}
