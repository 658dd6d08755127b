/*
 * Holds a try count and a maximum try count, with equals, hashCode and toString all computed in
 * one private dispatch selected by call number. A companion function builds a new counter from an
 * existing one, taking each field either from the old counter or from a supplied value according
 * to a bit mask.
 */
package app.ui

data class RetryCounter3(val tryCnt: Int, val maxTryCnt: Int) {

    override fun equals(other: Any?): Boolean {
        return dispatch(269654, other) as Boolean
    }

    override fun hashCode(): Int {
        return dispatch(139860) as Int
    }

    override fun toString(): String {
        return dispatch(1005428) as String
    }

    // 호출 번호에 따라 실제 동작을 선택
    private fun dispatch(i: Int, vararg params: Any?): Any? {
        // The case is i modulo 0x586c8949 xor a SecureSeed value. Numbers that match no case
        // return null, and the casts in equals, hashCode and toString then throw.
        return when (i % (0x586c8949 xor SecureSeed.randomInt())) {
            1 -> tryCnt

            2 -> maxTryCnt

            // Two counters are equal when they are the same object, or when the other is a
            // RetryCounter3 with matching tryCnt and maxTryCnt.
            2794 -> {
                val other = params[0]
                var equal = true
                if (this !== other) {
                    if (other !is RetryCounter3) {
                        equal = false
                    } else if (tryCnt != other.tryCnt) {
                        equal = false
                    } else if (maxTryCnt != other.maxTryCnt) {
                        equal = false
                    }
                }
                equal
            }

            // For tryCnt 2 and maxTryCnt 5, the hash is 2 * 31 + 5 = 67.
            6430 -> tryCnt.hashCode() * 31 + maxTryCnt.hashCode()

            // The text joins a decoded prefix, tryCnt, a decoded middle part, maxTryCnt and a
            // decoded suffix, in that order.
            10768 -> StringBuilder(OffsetDecoder.decode("", (LaunchSeed.randomInt() xor -10452).toShort()))
                .append(tryCnt)
                .append(IntMath.decode("", (DeviceSeed.randomInt() xor -142).toShort()))
                .append(maxTryCnt)
                .append(
                    DualKeyDecoder.decode(
                        "",
                        (RuntimeSeed.randomInt() xor -24302).toShort(),
                        (RuntimeSeed.randomInt() xor -32284).toShort()
                    )
                )
                .toString()

            else -> null
        }
    }

    fun callByIndex(i: Int, vararg params: Any?): Any? {
        return dispatch(i, *params)
    }

    companion object {
        // 비트 마스크에 표시된 값은 원본에서 가져와 새 객체를 생성
        @JvmStatic
        fun callStaticByIndex(i: Int, vararg params: Any?): Any? {
            return when (i % (0x586c8949 xor SecureSeed.randomInt())) {
                5 -> {
                    val counter = params[0] as RetryCounter3
                    val tryCnt = params[1] as Int
                    val maxTryCnt = params[2] as Int
                    val mask = params[3] as Int
                    // With counter (1, 3), tryCnt 2, maxTryCnt 9 and mask 2, bit 1 is clear so the
                    // supplied 2 is used, and bit 2 is set so the counter's 3 is kept, giving (2,
                    // 3).
                    RetryCounter3(
                        if (mask and 1 != 0) counter.tryCnt else tryCnt,
                        if (mask and 2 != 0) counter.maxTryCnt else maxTryCnt
                    )
                }

                else -> null
            }
        }
    }
}
