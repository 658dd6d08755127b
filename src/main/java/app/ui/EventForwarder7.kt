/*
 * Handles a two-string callback by sending two events to the WalletMainViewModel. The first is a
 * LabeledBundle holding one string entry whose key, value and label are all computed at runtime.
 * The second is an EasyPaymentInfo carrying both arguments unchanged.
 */
package app.ui

import android.os.Bundle

class EventForwarder7(
    val eventReceiver: WalletMainViewModel
) : (String?, String?) -> Unit {
    override fun invoke(first: String?, second: String?)
    {
        val data = Bundle()

        val keySeed = MaskSeed.value()
        val spreadSeed = MaskSeed.value()
        val key = TextDescrambler.unshuffle("", (keySeed xor 0x4c17).toShort(), (spreadSeed xor 0x5432).toShort())
        val offset = (MaskSalt.value() xor 0x6c48).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is moved down by offset plus its position, so the shift grows by one
            // per character; the codec converts between the code point and its ordinal.
            codes[index] = codec.fromOrdinal(codec.toOrdinal(codePoint) - (offset + index))
            index++
        }
        data.putString(key, String(codes, 0, index))

        this.eventReceiver.sendEvent(LabeledBundle(TextRevealer.reveal("", (MaskShift.value() xor -27181).toShort()), data))
        // Sent after the bundle event, so the receiver sees the two events in this order.
        this.eventReceiver.sendEvent(EasyPaymentInfo(first, second))
    }
}
