/*
 * Reacts to a boolean result on the coupon detail screen by logging it and then closing the screen
 * through finishOnBlankData. A log message and a tag are each rebuilt code point by code point,
 * using keys derived from GammaKey and DeltaKey, and passed to Log2.d.print. The success flag is
 * appended to the message as true or false.
 */
package app.ui

import com.milevo.payapp.menu.coupon.renewal.detail.MyCouponDetailActivity
import com.milevo.payapp.toast.logger.Log2
import kotlin.jvm.internal.Lambda

class CouponDetailResultHandler(
    val activity: MyCouponDetailActivity
) : Lambda<Unit>(1), (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        val messageKey = (GammaKey.value() xor 0x2a6d).toShort().toInt()
        val messageStep = (GammaKey.value() xor 0x5fec).toShort().toInt()
        val messageChars = IntArray("".length)
        val messageReader = CodePointIterator("")
        var messageLength = 0
        // Each output ordinal is the input ordinal plus (i * messageStep) xor messageKey, since
        // multiplication binds tighter than infix xor. For example, i = 2, step 3 and key 1 add 6
        // xor 1 = 7.
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val mapper = GlyphMapper.of(codePoint)
            messageChars[messageLength] =
                mapper.fromOrdinal((messageLength * messageStep xor messageKey) + mapper.toOrdinal(codePoint))
            messageLength++
        }
        val message = String(messageChars, 0, messageLength) + success

        val tagKey = (DeltaKey.value() xor 0xffffc29a.toInt()).toShort().toInt()
        val tagStep = (DeltaKey.value() xor 0xffffc797.toInt()).toShort().toInt()
        val tagChars = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val mapper = GlyphMapper.of(codePoint)
            // Unlike the message loop, this one subtracts: position i lowers the ordinal by
            // VALUES[i % size] xor (i * tagStep + tagKey).
            val shift = ShiftTable.VALUES[tagLength % ShiftTable.VALUES.size].toInt()
            tagChars[tagLength] =
                mapper.fromOrdinal(mapper.toOrdinal(codePoint) - (shift xor (tagLength * tagStep + tagKey)))
            tagLength++
        }
        Log2.d.print(String(tagChars, 0, tagLength), message)
        // Runs after logging, whatever the value of success.
        MyCouponDetailActivity.finishOnBlankData(activity)
    }
}
