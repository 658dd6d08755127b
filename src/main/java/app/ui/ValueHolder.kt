/*
 * Carries a title, a timestamp and an optional retry policy. Equality, hashing and the text form
 * go through a code router that runs a handler when the reduced code matches. A companion copy
 * helper takes a bit mask that chooses, field by field, between an existing instance and the
 * passed arguments.
 */
package app.ui

data class ValueHolder(
    val title: String,
    val timestamp: Long,
    val extra: RetryPolicy2? = null,
) {
    override fun equals(other: Any?): Boolean = dispatchInstance(184744, other) as Boolean

    override fun hashCode(): Int = dispatchInstance(394590) as Int

    override fun toString(): String = dispatchInstance(1005428) as String

    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchInstance(opcode, *args)

    // Routes an operation code to its handler
    private fun dispatchInstance(opcode: Int, vararg args: Any?): Any? {
        fun op1(): Any? = title
        fun op2(): Any? = timestamp
        fun op3(): Any? = extra
        // Codes 3 and 4 both return extra.
        fun op4(): Any? = extra
        // Builds (title hash * 31 + timestamp hash) * 31, then adds extra's hash, or 0 when extra
        // is null.
        fun op6430(): Any? {
            var a: Any? = title
            var a2: Int = a.hashCode()
            var b2: Int = 31
            var a3: Int = a2 * b2
            var b3: Long = timestamp
            var a4: Int = a3 + b3.hashCode()
            var b4: Int = 31
            var a5: Int = a4 * b4
            var b5: RetryPolicy2? = extra
            var a6: Int = b5?.hashCode() ?: 0
            // (a and b) + (a or b) equals a + b even with overflow: a5 = 6 and a6 = 3 give 2 + 7 =
            // 9.
            val x = a5 and a6
            val y = a5 or a6
            return x + y
        }
        fun op2794(): Any? {
            // Because the result starts false, any non-ValueHolder argument, including null,
            // compares unequal.
            var resultVal = false
            val other = args[0]
            if (this === other) {
                resultVal = true
            } else {
                if (other is ValueHolder) {
                    val d = other
                    // Fields are checked in declaration order, and the first mismatch decides
                    // false.
                    if (title != d.title) {
                        resultVal = false
                    } else if (timestamp != d.timestamp) {
                        resultVal = false
                    } else if (extra != d.extra) {
                        resultVal = false
                    } else {
                        resultVal = true
                    }
                }
            }
            return resultVal
        }
        fun op10768(): Any? {
            val k1: String = title
            val l2: Long = timestamp
            val r3: RetryPolicy2? = extra
            // The output is a decoded prefix, then the title, a shifted fragment, the timestamp, a
            // second fragment, extra, and finally a decoded suffix.
            val sb: StringBuilder = StringBuilder(
                DualKeyDecoder.decode(
                    "",
                    (MaskSource.current() xor 0x5170).toShort(),
                    (MaskSource.current() xor 0x4320).toShort(),
                )
            )
            sb.append(k1)
            val encPrefix1: String = ""
            // The key keeps only the low 16 bits of the xor, sign-extended back to Int.
            val key1: Int = (KeySource.current() xor 0x395b).toShort().toInt()
            val built1: String = buildString {
                val reader = CodePointReader(encPrefix1)
                var i1 = 0
                while (reader.hasNext()) {
                    val cp: Int = reader.next()
                    val s: ShiftStrategy = ShiftStrategy.forCode(cp)
                    val code: Int = s.measure(cp)
                    // Each code point is lowered by key1 plus its position before the strategy
                    // maps it back.
                    appendCodePoint(s.transform(code - (key1 + i1)))
                    i1++
                }
            }
            sb.append(built1)
            sb.append(l2)
            val encPrefix2: String = ""
            val key2: Int = (MaskSource.current() xor 0x3c0d).toShort().toInt()
            val built2: String = buildString {
                val reader = CodePointReader(encPrefix2)
                var i1 = 0
                while (reader.hasNext()) {
                    val cp: Int = reader.next()
                    val s: ShiftStrategy = ShiftStrategy.forCode(cp)
                    val code: Int = s.measure(cp)
                    // offset is three times the key plus the position
                    appendCodePoint(s.transform(code - (key2 + key2 + key2 + i1)))
                    i1++
                }
            }
            sb.append(built2)
            // StringBuilder.append(Object) writes a null extra as the four characters null.
            sb.append(r3)
            val encPrefix4: String = PayloadCodec.decodeString("", (MersenneRandom.nextInt() xor 0xffff85f3.toInt()).toShort())
            sb.append(encPrefix4)
            return sb.toString()
        }
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            10768 -> return op10768()
            1 -> return op1()
            3 -> return op3()
            6430 -> return op6430()
            4 -> return op4()
            2 -> return op2()
            2794 -> return op2794()
            else -> {}
        }
        return null
    }

    companion object {
        const val LIMIT = 8

        @JvmStatic
        fun dispatchStatic(opcode: Int, vararg args: Any?): Any? {
            fun op8(): Any? {
                var arg0: Any? = args[0]
                val y0: ValueHolder? = arg0 as ValueHolder?
                var arg1: Any? = args[1]
                var s1: String? = arg1 as String?
                var arg2: Any? = args[2]
                // args[2] must be a boxed Long; an Int throws ClassCastException.
                var l2: Long = arg2 as Long
                var arg3: Any? = args[3]
                var q3: RetryPolicy2? = arg3 as RetryPolicy2?
                var arg4: Any? = args[4]
                var mask4: Int = arg4 as Int
                // Bit 1 takes title from y0, bit 2 takes timestamp and bit 4 takes extra; mask 5
                // copies title and extra but keeps the passed timestamp.
                if ((mask4 and 1) != 0) {
                    // y0 must be non-null whenever a bit is set, or !! throws
                    // NullPointerException.
                    s1 = y0!!.title
                }
                if ((mask4 and 2) != 0) {
                    l2 = y0!!.timestamp
                }
                if ((mask4 and 4) != 0) {
                    q3 = y0!!.extra
                }
                val t5: String? = s1
                val t6: Long = l2
                val t7: RetryPolicy2? = q3
                // The title must end up non-null, either passed in or copied through bit 1.
                return ValueHolder(t5!!, t6, t7)
            }
            when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
                8 -> return op8()
                else -> {}
            }
            return null
        }
    }
}
