/*
 * Holds the outcome of a request: a success flag, a numeric code, a message, a response body and
 * optional headers. Every member call passes a selector to dispatchInternal, which reduces it
 * modulo a value from SeedProvider3.computeIntHash. Remainders 1 to 5 return single fields, 6
 * builds a new instance, and 2794, 6430 and 10768 give field-wise equality, a 31-multiplier hash
 * and a text form. The companion's copy goes through dispatchStatic, where a bit mask picks which
 * fields keep the existing values. A remainder with no branch yields null, which the non-null
 * casts in equals, hashCode, toString and copy reject with an exception.
 */
package app.ui

/**
 * message and response default to empty text and responseHeaders to null, so an instance can be
 * built from the flag and the code alone.
 */
data class ErrorInfo3(
    val isSuccess: Boolean,
    val code: Int,
    val message: String = "",
    val response: String = "",
    val responseHeaders: Map<String, String>? = null
) {
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchInternal(i, *os)

    override fun equals(other: Any?): Boolean = dispatchInternal(245394, other) as Boolean

    override fun hashCode(): Int = dispatchInternal(212640) as Int

    override fun toString(): String = dispatchInternal(1114598) as String

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor SeedProvider3.computeIntHash())) {
            1 -> isSuccess

            2 -> code

            3 -> message

            4 -> response

            5 -> responseHeaders

            // Expects at least five arguments in constructor order; fewer throws an index error,
            // and a wrong type throws a cast error.
            6 -> {
                val booleanValue = os[0] as Boolean
                val intValue = os[1] as Int
                val s1 = os[2] as String
                val s2 = os[3] as String
                @Suppress("UNCHECKED_CAST")
                val map = os[4] as Map<String, String>?
                ErrorInfo3(booleanValue, intValue, s1, s2, map)
            }

            // Identity is checked first, then the type, then all five fields; a null header map
            // equals only another null.
            2794 -> {
                val o1 = os[0]
                (this === o1) || (o1 is ErrorInfo3 && isSuccess == o1.isSuccess && code == o1.code && message == o1.message && response == o1.response && responseHeaders == o1.responseHeaders)
            }

            // Uses a 31 multiplier with wrapping Int overflow; for isSuccess true and code 0 the
            // first step gives 1231 * 31, and null headers add 0.
            6430 -> {
                val x = (isSuccess.hashCode() * 31 + code.hashCode()) * 31 + message.hashCode()
                (x * 31 + response.hashCode()) * 31 + (responseHeaders?.hashCode() ?: 0)
            }

            // The fields are copied into locals, then placed between label pieces produced by the
            // decoder calls.
            10768 -> {
                val booleanValue = isSuccess
                val intValue = code
                val s1 = message
                val s2 = response
                val map = responseHeaders
                buildString {
                    append(LabelDecoder.decode("", (MaskProvider.key() xor -8367).toShort()))
                    append(booleanValue)
                    append(TextDecoder.decodeWithMask("", (OffsetProvider.key() xor 13609).toShort()))
                    append(intValue)
                    append(PairDecoder.decode("", (MaskProvider.key() xor -22745).toShort()))
                    append(s1)
                    append(
                        CipherUtils.decodeWithShift(
                            "",
                            (SeedProvider3.computeIntHash() xor -31647).toShort(),
                            (SeedProvider3.computeIntHash() xor -19414).toShort()
                        )
                    )
                    append(s2)

                    // each code point is shifted by a key that depends on its index
                    val headersKey = (PadProvider.key() xor 0x756f).toShort()
                    val headersStep = (PadProvider.key() xor 21222).toShort()
                    // The array is sized by the source's char count, so it always has room; a code
                    // point outside the basic plane takes two chars but one slot, which is why
                    // only headersIndex entries are turned into text.
                    val headersCodes = IntArray("".length)
                    val headersReader = CodePointReader("")
                    var headersIndex = 0
                    while (headersReader.hasNext()) {
                        val codePoint = headersReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toCode(codePoint)
                        // The offset changes with position; at index 0 it is just headersKey,
                        // because the product with headersStep is 0.
                        headersCodes[headersIndex] =
                            codec.fromCode(value + (headersKey.toInt() xor (headersIndex * headersStep)))
                        headersIndex++
                    }
                    append(String(headersCodes, 0, headersIndex))
                    append(map)

                    // each code point is shifted by a table entry mixed with an index-dependent key
                    val suffixOffset = (SaltProvider.key() xor -8494).toShort()
                    val suffixStep = (SaltProvider.key() xor -8765).toShort()
                    val suffixCodes = IntArray("".length)
                    val suffixReader = CodePointReader("")
                    var suffixIndex = 0
                    while (suffixReader.hasNext()) {
                        val codePoint = suffixReader.next()
                        val codec = GlyphCodec.of(codePoint)
                        val value = codec.toCode(codePoint)
                        // The table is cycled with the modulo, so an index past its end wraps back
                        // to entries[0]; here the mixed value is subtracted rather than added.
                        val tableValue = KeyTable.entries[suffixIndex % KeyTable.entries.size]
                        suffixCodes[suffixIndex] =
                            codec.fromCode(value - (tableValue.toInt() xor (suffixIndex * suffixStep + suffixOffset)))
                        suffixIndex++
                    }
                    append(String(suffixCodes, 0, suffixIndex))
                }
            }

            else -> null
        }
    }

    companion object {
        /**
         * Each mask bit keeps one field from info: 1 isSuccess, 2 code, 4 message, 8 response, 16
         * responseHeaders. With mask 6, code and message come from info and the others come from
         * the arguments.
         */
        fun copy(
            info: ErrorInfo3,
            isSuccess: Boolean,
            code: Int,
            message: String,
            response: String,
            responseHeaders: Map<String, String>?,
            mask: Int,
            marker: Any?
        ): ErrorInfo3 {
            return dispatchStatic(
                982539,
                info,
                isSuccess,
                code,
                message,
                response,
                responseHeaders,
                mask,
                marker
            ) as ErrorInfo3
        }

        /**
         * Uses the same modulo selection as the instance dispatch; only remainder 9 is handled.
         */
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            return when (i % (0x586c8949 xor SeedProvider3.computeIntHash())) {
                9 -> {
                    val info = os[0] as ErrorInfo3
                    val isSuccess = os[1] as Boolean
                    val code = os[2] as Int
                    val message = os[3] as String
                    val response = os[4] as String
                    @Suppress("UNCHECKED_CAST")
                    val responseHeaders = os[5] as Map<String, String>?
                    val mask = os[6] as Int
                    // The data class's own copy builds the result, so info itself stays unchanged.
                    info.copy(
                        if ((mask and 1) != 0) info.isSuccess else isSuccess,
                        if ((mask and 2) != 0) info.code else code,
                        if ((mask and 4) != 0) info.message else message,
                        if ((mask and 8) != 0) info.response else response,
                        if ((mask and 16) != 0) info.responseHeaders else responseHeaders
                    )
                }

                else -> null
            }
        }
    }
}
