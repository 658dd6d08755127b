/*
 * Pairs an optional point count with an optional next URL. equals, hashCode and toString all go
 * through one selector method, and a static helper builds copies.
 */
package app.ui

data class LabeledInt(
    @JvmField val point: Int?,
    @JvmField val nextUrl: String?,
) {
    companion object {
        @JvmStatic
        fun dispatchCopy(i: Int, vararg os: Any?): Any? {
            when (i % (0x586c8949 xor DispatchSeed.computeIntHash())) {
                5 -> {
                    val labeled = os[0] as LabeledInt
                    val point = os[1] as Int?
                    val url = os[2] as String?
                    val flags = os[3] as Int
                    val anchor = os[4]
                    // Flag bit 0x1 keeps the source's point instead of the given one, and bit 0x2
                    // keeps its nextUrl. For example, flags 3 yields a copy equal to the source,
                    // while flags 0 uses both given values.
                    val p = if (flags and 0x1 != 0) labeled.point else point
                    val u = if (flags and 0x2 != 0) labeled.nextUrl else url
                    return LabeledInt(p, u)
                }
                else -> return null
            }
        }
    }

    private fun dispatchState(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x586c8949 xor DispatchSeed.computeIntHash())) {
            1 -> result = point
            2 -> result = nextUrl
            2794 -> {
                val other = os[0]
                when {
                    // Identical references are equal, a non-LabeledInt is not, and otherwise both
                    // fields must match by ==, so two null fields compare equal.
                    this === other -> result = true
                    other !is LabeledInt -> result = false
                    else -> {
                        when {
                            point != other.point -> result = false
                            nextUrl != other.nextUrl -> result = false
                            else -> result = true
                        }
                    }
                }
            }
            6430 -> {
                var acc = 0
                // acc.shl(5) - acc equals acc * 31, giving a 31-based hash in which null fields
                // count as 0; for point 2 and nextUrl null, acc goes 0 to 2, then 2 * 31 + 0 = 62.
                acc = acc.shl(5) - acc + (point?.hashCode() ?: 0)
                acc = acc.shl(5) - acc + (nextUrl?.hashCode() ?: 0)
                result = acc
            }
            10768 -> {
                val left = point
                val right = nextUrl
                // Encoded text is decoded one code point at a time with a runtime key.
                val prefixKey = LabelSeed.computeIntHash()
                // Each prefix code point has (mask xor its index) added to its code; the suffix
                // loop below instead subtracts twice its mask plus the index.
                val prefixMask = (prefixKey xor 0x40bd).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixCursor = CharCursor("")
                var prefixLength = 0
                while (prefixCursor.hasNext()) {
                    val c = prefixCursor.next()
                    val codec = CharCodec.of(c)
                    prefixCodes[prefixLength] = codec.fromCode((prefixMask xor prefixLength) + codec.toCode(c))
                    prefixLength++
                }
                // The text is prefix, point, a separator, nextUrl, then suffix; a null field
                // appends as "null".
                val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(left)
                    .append(TextDecoder.decode("", (TextSeed.computeIntHash() xor 0x5190).toShort())).append(right)
                val suffixKey = TextSeed.computeIntHash()
                val suffixMask = (suffixKey xor 0x331).toShort().toInt()
                val suffixCodes = IntArray("".length)
                val suffixCursor = CharCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val c = suffixCursor.next()
                    val codec = CharCodec.of(c)
                    suffixCodes[suffixLength] = codec.fromCode(codec.toCode(c) - (suffixMask + suffixMask + suffixLength))
                    suffixLength++
                }
                result = builder.append(String(suffixCodes, 0, suffixLength)).toString()
            }
        }
        return result
    }

    override fun equals(other: Any?): Boolean = dispatchState(766984, other) as Boolean

    override fun hashCode(): Int = dispatchState(333940) as Int

    override fun toString(): String = dispatchState(204848) as String

    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchState(i, *os)
}
