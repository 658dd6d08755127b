package app.ui

import com.milevo.payapp.toast.logger.Log2

class ErrorLogAction(
    private val viewModel: CouponCollectionAdapter
) : Function1<String?, Unit> {

    override fun invoke(message: String?) {
        // Message prefix, decoded at runtime
        val prefixKey = (QR.lR() xor 0x5264.inv()).toShort()
        val prefixChars = IntArray("".length)
        val prefixReader = iw("")
        var prefixLength = 0
        while (prefixReader.jjh()) {
            val code = prefixReader.Pjh()
            val glyph = gK.lR(code)
            val base = glyph.slh(code)
            prefixChars[prefixLength] = glyph.flh(base - (prefixKey + prefixKey + prefixLength))
            prefixLength++
        }
        val prefix = String(prefixChars, 0, prefixLength)
        val text = prefix + message

        // Log tag, decoded at runtime
        val tagKey = (TJ.lR() xor -0x109b).toShort()
        val tagChars = IntArray("".length)
        val tagReader = iw("")
        var tagLength = 0
        while (tagReader.jjh()) {
            val code = tagReader.Pjh()
            val glyph = gK.lR(code)
            val base = glyph.slh(code)
            tagChars[tagLength] = glyph.flh(tagKey + tagLength + base)
            tagLength++
        }
        Log2.d.print(String(tagChars, 0, tagLength), text)

        if (message != null) {
            viewModel.callback.onMessage(message)
        }
    }
}
