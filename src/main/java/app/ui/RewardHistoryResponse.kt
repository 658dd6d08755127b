/*
 * Holds a reward history reply that Gson reads under the keys totalCount, rewardInfo and
 * histories. equals, hashCode and toString each pass a fixed code to dispatchInstance and cast
 * what it returns, so they depend on the router reaching the handler that builds the matching
 * type. The handlers compare fields, combine their hashes, or build a text form from the field
 * values and generated fragments.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class RewardHistoryResponse(
    @SerializedName("totalCount") val totalCount: Int,
    @SerializedName("rewardInfo") val rewardInfo: InfoItem,
    @SerializedName("histories") val histories: ArrayList<PaymentDetail2>?,
) {
    override fun equals(other: Any?): Boolean = dispatchInstance(621424, other) as Boolean

    override fun hashCode(): Int = dispatchInstance(794880) as Int

    override fun toString(): String = dispatchInstance(799218) as String

    fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchInstance(opcode, *args)

    private fun dispatchInstance(opcode: Int, vararg args: Any?): Any? {
        // Codes 1 and 2 return the first two properties, as component accessors would.
        fun op1(): Any? = totalCount
        fun op2(): Any? = rewardInfo
        // Uses the 31-multiplier hash: totalCount 2, a rewardInfo hash of 5 and null histories
        // give (2*31+5)*31+0 = 2077.
        fun op6430(): Any? {
            var acc = totalCount.hashCode()
            acc = acc * 31 + rewardInfo.hashCode()
            acc = acc * 31 + (histories?.hashCode() ?: 0)
            return acc
        }
        fun op2794(): Any? {
            // The same instance short-circuits to true. Otherwise every field must match, and
            // histories are equal when both are null or hold equal elements in the same order.
            if (this === args[0]) return true
            return args[0] is RewardHistoryResponse &&
                totalCount == (args[0] as RewardHistoryResponse).totalCount &&
                rewardInfo == (args[0] as RewardHistoryResponse).rewardInfo &&
                histories == (args[0] as RewardHistoryResponse).histories
        }
        // Concatenates four code-point-shifted fragments with totalCount, rewardInfo and histories
        // between them; a null histories appends the text null.
        fun op10768(): Any? {
            val total = totalCount
            val info = rewardInfo
            val histList = histories
            val src = ""
            val enc1 = run {
                // toShort().toInt() keeps the low 16 bits sign-extended, so a value of 0x18001
                // becomes -32767.
                val seed1 = (ShiftSource.current() xor 0xffffbabe.toInt()).toShort().toInt()
                val mask1 = (ShiftSource.current() xor 0xffffe611.toInt()).toShort().toInt()
                val reader1 = CodePointReader(src)
                val sb1 = StringBuilder()
                var idx1 = 0
                while (reader1.hasNext()) {
                    val cp1 = reader1.next()
                    val s1 = ShiftStrategy.forCode(cp1)
                    // Each code point is lowered by seed1 plus its position and by mask1 before
                    // the strategy maps it back.
                    val code = s1.measure(cp1) - (seed1 + idx1) - mask1
                    sb1.appendCodePoint(s1.transform(code))
                    idx1++
                }
                sb1.toString()
            }
            val sb = StringBuilder(enc1)
            sb.append(total)

            val enc2 = run {
                val seed2 = (MersenneRandom.nextInt() xor 0x5cf4).inv().toShort().toInt()
                val reader2 = CodePointReader(src)
                val sb2 = StringBuilder()
                var idx2 = 0
                while (reader2.hasNext()) {
                    val cp2 = reader2.next()
                    val s2 = ShiftStrategy.forCode(cp2)
                    val code2 = s2.measure(cp2)
                    // Here the shift is seed2 xor the position, and it is added rather than
                    // subtracted.
                    sb2.appendCodePoint(s2.transform((seed2 xor idx2) + code2))
                    idx2++
                }
                sb2.toString()
            }
            sb.append(enc2)
            sb.append(info)

            val enc3 = run {
                val seed3 = (OffsetSource.current() xor 0x1e95).inv().toShort().toInt()
                val reader3 = CodePointReader(src)
                val sb3 = StringBuilder()
                var idx3 = 0
                while (reader3.hasNext()) {
                    val cp3 = reader3.next()
                    val s3 = ShiftStrategy.forCode(cp3)
                    val code3 = s3.measure(cp3)
                    // The modulo makes table entries repeat cyclically, and the entry xor (twice
                    // seed3 plus the position) is added to the code.
                    val rot = ShortTable.values[idx3 % ShortTable.values.size].toInt()
                    val off = seed3 + seed3 + idx3
                    val final = (rot xor off) + code3
                    sb3.appendCodePoint(s3.transform(final))
                    idx3++
                }
                sb3.toString()
            }
            sb.append(enc3)
            sb.append(histList)

            val enc4 = run {
                val seed4 = (PadSource.current() xor 0x72eb).toShort().toInt()
                val reader4 = CodePointReader("\u000c")
                val sb4 = StringBuilder()
                var idx4 = 0
                while (reader4.hasNext()) {
                    val cp4 = reader4.next()
                    val s4 = ShiftStrategy.forCode(cp4)
                    // Subtracts twice seed4 plus the position.
                    val code4 = s4.measure(cp4) - (seed4 + seed4 + idx4)
                    sb4.appendCodePoint(s4.transform(code4))
                    idx4++
                }
                sb4.toString()
            }
            sb.append(enc4)
            return sb.toString()
        }
        // Codes other than the five listed fall through to null.
        when (opcode % (0x586c8949 xor MersenneRandom.nextInt())) {
            10768 -> return op10768()
            1 -> return op1()
            2 -> return op2()
            2794 -> return op2794()
            6430 -> return op6430()
            else -> {}
        }
        return null
    }

    companion object {
        const val LIMIT = 8
    }
}
