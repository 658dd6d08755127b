/*
 * Handles an error message. It builds a prefixed text, writes it to a debug log under a computed
 * tag, and forwards non-null messages to the adapter's callback.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class ErrorLogAction(
    private val viewModel: CouponCollectionAdapter
) : Function1<String?, Unit> {

    override fun invoke(message: String?) {
        // Message prefix, decoded at runtime
        val prefixKey = (QR.lR() xor 0x5264.inv()).toShort()
        // Each code point fills at most one slot, so the source length bounds the array.
        val prefixChars = IntArray("".length)
        val prefixReader = CodePointIterator("")
        var prefixLength = 0
        while (prefixReader.hasNext()) {
            val code = prefixReader.next()
            val glyph = CharCodec.of(code)
            val base = glyph.toCode(code)
            // Each prefix character is shifted down by twice the key plus its index, so index 2
            // with key 5 subtracts 12.
            prefixChars[prefixLength] = glyph.fromCode(base - (prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        // Only the filled slots up to prefixLength are used.
        val prefix = String(prefixChars, 0, prefixLength)
        // A null message is appended as the text "null".
        val text = prefix + message

        // Log tag, decoded at runtime
        val tagKey = (TJ.lR() xor -0x109b).toShort()
        val tagChars = IntArray("".length)
        val tagReader = CodePointIterator("")
        var tagLength = 0
        while (tagReader.hasNext()) {
            val code = tagReader.next()
            val glyph = CharCodec.of(code)
            val base = glyph.toCode(code)
            // Tag characters are shifted up by the key plus their index, the opposite direction
            // from the prefix.
            tagChars[tagLength] = glyph.fromCode(tagKey + tagLength + base)
            tagLength++
        }
        Log2.d.print(String(tagChars, 0, tagLength), text)

        // The log records null messages too, but only non-null ones reach the callback.
        if (message != null) {
            viewModel.callback.onMessage(message)
        }
    }
}
