/*
 * Value pair of a try count and a maximum. Its equals, hashCode and toString all route through
 * dispatch with fixed keys. Both fields take part in equality and in the hash, so equal counters
 * hash alike.
 */
package app.ui

data class RetryCounter(val tryCnt: Int, val maxTryCnt: Int) {

    override public operator fun equals(other: Any?): Boolean {
        return dispatch(839764, other) as Boolean
    }

    override public fun hashCode(): Int {
        return dispatch(479500) as Int
    }

    override public fun toString(): String {
        return dispatch(204848) as String
    }

    public fun dispatch(i: Int, vararg p: Any?): Any? = when (i % (0x586c8949 xor DispatchSeed.value())) {
        // Remainders 1 and 2 return the two fields directly.
        2 -> maxTryCnt
        1 -> tryCnt
        // Since (a and b) + (a or b) equals a + b, the hash is 31 * tryCnt + maxTryCnt, with Int
        // wraparound. For tryCnt 2 and maxTryCnt 5: 62 and 5 is 4, 62 or 5 is 63, and the hash is
        // 67.
        6430 -> {
            ((31 * tryCnt.hashCode()) and (maxTryCnt.hashCode())) + ((31 * tryCnt.hashCode()) or (maxTryCnt.hashCode()))
        }
        2794 -> {
            val other = p[0]
            // The same reference returns true at once. Otherwise the other object must be a
            // RetryCounter with both fields equal.
            if (this === other) {
                true
            } else {
                (other is RetryCounter).let {
                    if (it.not()) {
                        false
                    } else {
                        (!(tryCnt == (other as RetryCounter).tryCnt)).let {
                            if (it) {
                                false
                            } else {
                                (!(maxTryCnt == (other as RetryCounter).maxTryCnt)).let {
                                    if (it) {
                                        false
                                    } else {
                                        true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        10768 -> {
            val first = tryCnt
            val second = maxTryCnt
            // The result is a prefix, tryCnt, a separator, maxTryCnt and a suffix. Each text part
            // is decoded with its own seeded key.
            val builder = StringBuilder(StringDecoder.decode("", (LabelSeed.value() xor 0x1474).toShort())).append(first)
            // The separator is decoded one code point at a time.
            val key = (DispatchSeed.value() xor 0xfffffb38.toInt()).toShort()
            // The array is sized by char count, which is never less than the code point count, so
            // the writes stay in bounds.
            val codes = IntArray("".length)
            val iterator = CodePointIterator("")
            var index = 0
            while (iterator.hasNext()) {
                val codePoint = iterator.nextCodePoint()
                val codec = CharCodec.forCodePoint(codePoint)
                val value = codec.toValue(codePoint)
                // The offset is an Int, so doubling the key cannot wrap a Short. With key 3, the
                // first code point shifts back 6 and the next shifts back 7.
                val offset = key + key
                codes[index] = codec.fromValue(value - (offset + index))
                index++
            }
            builder.append(String(codes, 0, index)).append(second)
                .append(CharShiftDecoder.decode("", (DispatchSeed.value() xor 0xfffff702.toInt()).toShort()))
                .toString()
        }
        else -> null
    }
}
