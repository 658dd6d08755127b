/*
 * When invoked, logs an analytics event whose name is rebuilt from code points with a
 * KeyTable-derived key. It then clears the activity view model's progress flag, always logging
 * before the reset.
 */
package app.ui

import com.milevo.payapp.menu.point.card.issuance.nameduser.cardcolor.PaycoPointCardNamedUserSelectCardColorActivity

class ProgressResetAction(private val activity: PaycoPointCardNamedUserSelectCardColorActivity) : () -> Unit {
    override fun invoke() {
        val seed = KeyTable.getIntValue()
        // Equals seed xor 0x1db1, truncated to 16 bits.
        val key = (7601.inv() and seed or (seed.inv() and 0x1db1)).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var length = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.nextChar()
            val codec = CharCodec.forCode(codePoint)
            // Unlike the subtracting loops, this adds key xor index to the measured value.
            codes[length] = codec.transform((key.toInt() xor length) + codec.measure(codePoint))
            length++
        }
        Analytics.logEventWithParams(String(codes, 0, length), null)
        PaycoPointCardNamedUserSelectCardColorActivity.getViewModel(activity).progress.value = false
    }
}
