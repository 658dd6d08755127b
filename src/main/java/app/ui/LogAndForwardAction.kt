/*
 * Logs a token behind a runtime-built prefix and tag, then forwards any non-null token to the
 * adapter's callback.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LogAndForwardAction(
    viewModel: CouponCollectionAdapter
) : Function1<String?, Unit> {
    private val viewModel: CouponCollectionAdapter

    init {
        this.viewModel = viewModel
    }

    override fun invoke(token: String?) {
        val shiftKey = StringKey.get()
        // The shift is the key XOR a constant, cut to 16 bits. The step is derived the same way
        // from its own key.
        val shift = (((-2886).inv() and shiftKey) or (shiftKey.inv() and 0xb45.inv())).toShort().toInt()
        val stepKey = StringKey.get()
        val step = ((stepKey or 0xffff9a4b.toInt()) and (stepKey.inv() or (-26037).inv())).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            val decoded = codec.decode(codePoint)
            val base = shift + index
            // Because (a and b) + (a or b) equals a + b, each output code is decoded + shift +
            // index + step. For example, 10 + 1 + 2 + 3 gives 16.
            val sum = (base and decoded) + (base or decoded)
            codes[index] = codec.encode((sum and step) + (sum or step))
            // This carry loop increments index by one.
            var carry = 1
            while (carry != 0) {
                val partial = index xor carry
                carry = (index and carry) shl 1
                index = partial
            }
        }
        val prefix = String(codes, 0, index)
        val message = "$prefix$token"
        val tagKey = MaskKey.get()
        Log2.d.print(TextDecoder.decode("", (((-18632).inv() and tagKey) or (tagKey.inv() and 0x48c7.inv())).toShort()),
            message)
        // A null token is logged as the text "null" by the string template but is not forwarded.
        token?.let {
            viewModel.callback.onResult(it)
        }
    }
}
