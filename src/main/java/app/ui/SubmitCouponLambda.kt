/*
 * Logs a coupon-collection action and then forwards the same four arguments unchanged to the
 * presenter's callback. The log line is a computed prefix followed by the action, under a tag
 * computed by a second loop. Logging always happens before submission.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class SubmitCouponLambda(
    val presenter: CouponCollectionAdapter,
) : Function4<String, List<CouponCollectionInfo?>?, CouponEvents.COUPON_COLLECTION, String, Unit> {

    override fun invoke(
        action: String,
        items: List<CouponCollectionInfo?>?,
        type: CouponEvents.COUPON_COLLECTION,
        description: String,
    ) {
        // Decode the log message prefix
        val prefixBase = (PrimarySeed.value() xor 0x8b32).toShort().toInt()
        // Both seeds keep only their low 16 bits, sign-extended, so an XOR result of 0x8000
        // becomes -32768.
        val prefixStep = (PrimarySeed.value() xor 0xb78e).toShort().toInt()
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixLength = 0
        while (prefixReader.hasNextCodePoint()) {
            val codePoint = prefixReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            val code = codec.codeOf(codePoint)
            val shift = ShiftTable.values[prefixLength % ShiftTable.values.size].toInt()
            val key = prefixBase + prefixBase + prefixLength * prefixStep
            // The added offset is the cycling table entry XOR a key that grows with position. For
            // example, base 3, step 2 and position 1 give key 8; a table entry of 1 then adds 9.
            // An empty ShiftTable would make the modulo throw.
            prefixChars[prefixLength] = codec.codePointOf((shift xor key) + code)
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)
        val message = StringBuilder(prefix).append(action).toString()

        // Decode the log tag
        val tagSeed = (PrimarySeed.value() xor 0xcece).toShort().toInt()
        val tagChars = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNextCodePoint()) {
            val codePoint = tagReader.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each tag code point is lowered by its position XOR the seed.
            tagChars[tagLength] = codec.codePointOf(codec.codeOf(codePoint) - (tagLength xor tagSeed))
            tagLength++
        }
        val tag = String(tagChars, 0, tagLength)

        Log2.d.print(tag, message)
        // The action, items, type and description are passed on as received, including a null
        // items list.
        presenter.callback.submit(action, items, type, description)
    }
}
