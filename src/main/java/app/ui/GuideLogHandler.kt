/*
 * Acts as a one-argument function on a nullable string: it builds a message prefix and a tag from
 * encoded strings, writes both to the debug log, and then hands any non-null input to the
 * adapter's callback.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class GuideLogHandler(
    private val adapter: CouponCollectionAdapter
) : Function1<String?, Unit> {

    override fun invoke(p1: String?) {
        // The prefix depends on RegisterBank.value() at call time, and a null p1 is appended as
        // the text "null".
        val message = StringDecoder2.decode(
            "",
            (RegisterBank.value() xor 0x6dd7).toShort(),
            (RegisterBank.value() xor 0x11f7).toShort()
        ) + p1

        // decode the log tag, shifting each code point by the key plus its index
        val tagKey = (RegisterBank.value() xor 0x1cd3).toShort()
        // UTF-16 length bounds the code point count, so tagLength never exceeds the array size.
        val tagCodes = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val codePoint = tagReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            tagCodes[tagLength] = codec.fromOffset(codec.toOffset(codePoint) - (tagKey + tagLength))
            tagLength++
        }
        val tag = String(tagCodes, 0, tagLength)

        Log2.d.print(tag, message)
        // Null input is still logged but never reaches the callback.
        if (p1 != null) {
            adapter.callback.onResult(p1)
        }
    }
}
