/*
 * Reacts to screen results by asking the coupon view model to request collections. On an info
 * result it first logs a rebuilt prefix plus the user's name under a rebuilt tag, then stores the
 * name in FeatureFlags. The two private helpers rebuild strings one code point at a time, shifting
 * each by a base value and its position.
 */
package app.ui

import com.milevo.payapp.toast.logger.Log2

class ErrorLogPresenter(
        val presenter: CouponHomeViewModel
) : ScreenHost {
    /**
     * The name argument is not used; only the collection request is made.
     */
    override fun onNameResult(name: String) {
        presenter.requestCollectionsWith()
    }

    override fun onInfoResult(credentials: PersonalInfo) {
        // A null or an empty name both fall back to the literal, so the !! runs only on a
        // non-empty name.
        val name = if (credentials.name.isNullOrEmpty()) "" else credentials.name!!
        val message = decodeLogPrefix() + name
        Log2.d.print(decodeLogTag(), message)
        FeatureFlags.getInstance().setUserName(name)
        presenter.requestCollectionsWith()
    }

    // Rebuilds the encoded prefix of the log message
    private fun decodeLogPrefix(): String {
        val base = (ShiftSource.current() xor 0x3ce1).toShort()
        val offset = (ShiftSource.current() xor 0x2cb).toShort()
        // The array is sized by the source's UTF-16 length, which is never less than its
        // code-point count, so the index stays in bounds.
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            // The result is input plus base plus index minus offset; for example, input 100, base
            // 10, offset 3 and index 2 give 109.
            chars[length] = mapper.fromInt(mapper.toInt(codePoint) + base + length - offset)
            length++
        }
        return String(chars, 0, length)
    }

    // Rebuilds the encoded log tag
    private fun decodeLogTag(): String {
        val base = (MaskSource.current() xor 0x8813).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val mapper = CharMapper.of(codePoint)
            // The index is subtracted along with the base; for example, input 100, base 5 and
            // index 1 give 94.
            chars[length] = mapper.fromInt(mapper.toInt(codePoint) - (base + length))
            length++
        }
        return String(chars, 0, length)
    }
}
