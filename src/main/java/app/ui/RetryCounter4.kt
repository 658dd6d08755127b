/*
 * Holds a try count and its maximum as a data class whose equals, hashCode and toString all go
 * through handle with fixed selectors. handle's branch is the remainder of i modulo a value built
 * from MersenneRandom.nextInt(). Its branches return one field, compare both fields, hash them
 * with the usual multiplier 31, or build a text from both counts joined by computed separators,
 * and any other remainder returns null.
 */
package app.ui

data class RetryCounter4(
    val tryCount: Int,
    val maxTryCount: Int,
) {
    private fun handle(i: Int, vararg os: Any?): Any? {
        val result: Any
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> {
                result = tryCount
            }
            2 -> {
                return maxTryCount
            }
            2794 -> {
                val other = os[0]
                var equal = true
                // A same-reference comparison stays true; otherwise the other value must be a
                // RetryCounter4 with equal tryCount and then equal maxTryCount.
                if (this !== other) {
                    if (other !is RetryCounter4) {
                        equal = false
                    } else {
                        if (tryCount != other.tryCount) {
                            equal = false
                        } else {
                            if (maxTryCount != other.maxTryCount) {
                                equal = false
                            }
                        }
                    }
                }
                result = equal
            }
            6430 -> {
                // Example: tryCount 2 and maxTryCount 5 give (0 * 31 + 2) * 31 + 5 = 67.
                return (0 * 31 + Integer.hashCode(tryCount)) * 31 + Integer.hashCode(maxTryCount)
            }
            10768 -> {
                val count = tryCount
                val seedA = SecureSeed.randomInt()
                val seedB = SecureSeed.randomInt()
                // The two key shorts are seedA xor 3351 and seedB xor 16626, written as (a and not
                // b) or (not a and b).
                val builder = StringBuilder(
                    ApkCertLoader.decodeStringWithKey(
                        "",
                        (seedA and 3351.inv() or (seedA.inv() and 3351)).toShort(),
                        (seedB and 16626.inv() or (seedB.inv() and 16626)).toShort(),
                    ),
                )
                // The text is built in this order: computed prefix, tryCount, computed separator,
                // maxTryCount, computed suffix.
                builder.append(count)
                val hashA = RegisterBank.computeIntHash()
                val shift = (hashA and 0x7e78.inv() or (hashA.inv() and 0x7e78)).toShort()
                val hashB = RegisterBank.computeIntHash()
                val offset = (hashB and 0x7615.inv() or (hashB.inv() and 0x7615)).toShort()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    val measured = strategy.measure(ch)
                    // step equals shift + index, so each code becomes measured - shift - index -
                    // offset.
                    val step = (shift.toInt() and index) + (shift.toInt() or index)
                    codes[index] = strategy.transform(measured - step - offset.toInt())
                    index++
                }
                builder.append(String(codes, 0, index))
                builder.append(maxTryCount)
                val key = (SecureSeed.randomInt() xor 4929).toShort()
                val suffixCodes = IntArray("".length)
                val suffixCursor = StringCursor("")
                var suffixIndex = 0
                while (suffixCursor.hasNext()) {
                    val ch = suffixCursor.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    var carry = strategy.measure(ch)
                    // sum starts at key xor suffixIndex, so the result for each character is (key
                    // xor suffixIndex) + measured.
                    var sum = key.toInt() xor suffixIndex
                    // adds the measured value to sum bit by bit
                    while (carry != 0) {
                        // Example: sum 5 and carry 3 give 6 and carry 2, then 4 and carry 4, then
                        // 0 and carry 8, then 8 and carry 0, so the loop yields 8 = 5 + 3.
                        val partial = sum xor carry
                        carry = sum and carry shl 1
                        sum = partial
                    }
                    suffixCodes[suffixIndex] = strategy.transform(sum)
                    suffixIndex++
                }
                builder.append(String(suffixCodes, 0, suffixIndex))
                return builder.toString()
            }
            else -> return null
        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        return this.handle(924674, other) as Boolean
    }

    override fun hashCode(): Int {
        return this.handle(467370) as Int
    }

    override fun toString(): String {
        return this.handle(362538) as String
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return this.handle(i, *os)
    }

    companion object {
        const val NO_RETRIES: Int = 0
    }
}
