/*
 * Callback taking a title. It logs a debug line, made of a decoded prefix plus the title, under a
 * tag decoded at runtime. It then forwards a non-null title to the owner's callback.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class LogAndCloseAction(val owner: CouponCollectionAdapter) : (String?) -> Unit {

    override fun invoke(title: String?) {
        dispatch(30923, title)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor KeyProvider2.value())) {
            6663 -> { val title = args[0] as String?
                val message = StringDecoderH.decodeStringWithKey("", (SeedProviderW.value() xor 0x53f2).toShort()) + title
                val seed = KeyProvider2.value()
                val tagKey = ((seed or 0xffffab5b.toInt()) and (seed.inv() or (-21669).inv())).toShort()
                // decodes the log tag code point by code point
                val tagSource = ""
                // The array is sized to the source's char count, which is at least its code point
                // count, so tagLength never runs past the array.
                val tagCodes = IntArray(tagSource.length)
                val tagIterator = CodePointIterator(tagSource)
                var tagLength = 0
                while (tagIterator.hasNext()) {
                    val codePoint = tagIterator.next()
                    val codec = CharCodec.of(codePoint)
                    val code = codec.toCode(codePoint)
                    // Each code is shifted down by twice tagKey plus its position; for example,
                    // the third code point (tagLength 2) loses 2*tagKey + 2.
                    tagCodes[tagLength] = codec.fromCode(code - (tagKey + tagKey + tagLength))
                    tagLength++
                }
                Log2.d.print(String(tagCodes, 0, tagLength), message)
                // A null title is still logged but is not forwarded.
                title?.let { owner.callback.handleTitle(it) }; Unit }
            else -> null
        }
    }
}
