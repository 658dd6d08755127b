/*
 * Holds one DateFilterList that Gson reads from the result key, on top of BaseResponse. getResult,
 * equals, hashCode, toString and the dispatch override all pass an opcode to dispatchImpl, which
 * reduces it and picks a branch. Values with no branch here fall through to BaseResponse.dispatch.
 * The companion builds copies through newInstance, and its flags decide whether the original
 * result is kept.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ResultWrapper2(@SerializedName("result") @JvmField val result: DateFilterList) : BaseResponse() {
    // Routes an opcode to the member it stands for; unknown opcodes go to the base class.
    private fun dispatchImpl(opcode: Int, vararg args: Any?): Any? {
        // The divisor is 0x586C8949 XOR a fresh MersenneRandom value, so the branch an opcode
        // reaches depends on that draw; a zero divisor would throw ArithmeticException.
        val op = opcode % (0x58_6C_89_49 xor MersenneRandom.nextInt())
        return when (op) {
            3 -> result
            6430 -> result.hashCode()
            10768 -> {
                val seedA = MersenneRandom.nextInt()
                // The mask form equals the complement of seedA XOR 0x2F81, cut to 16 bits; keyB
                // follows the same pattern with 0x6172.
                val keyA = (((-12162).inv() and seedA) or (seedA.inv() and 0x2F81.inv())).toShort()
                val seedB = MersenneRandom.nextInt()
                val keyB = (((-24947).inv() and seedB) or (seedB.inv() and 0x6172.inv())).toShort()
                val chars = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val codec = ShiftStrategy.forCode(code)
                    // (keyA and index) + (keyA or index) equals keyA + index, so each character
                    // code drops by keyA plus its position before keyB is added.
                    var sum = codec.measure(code) - ((keyA.toInt() and index) + (keyA.toInt() or index))
                    // Adds keyB bit by bit with a carry loop.
                    var carry = keyB.toInt()
                    // Example: sum 5 and carry 3 become 6 and 2, then 4 and 4, then 0 and 8, then
                    // 8 and 0, ending at 8.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    chars[index] = codec.transform(sum)
                    index++
                }
                val prefix = String(chars, 0, index)
                buildString {
                    append(prefix)
                    append(result)
                    val suffixKey = (KeyTable.getIntValue() xor 0x18BD).toShort()
                    val suffixSeed = KeyTable.getIntValue()
                    // The second key is suffixSeed XOR 0xEF5, cut to 16 bits.
                    append(StringDecoder2.decodeWithKeyA("", suffixKey, ((suffixSeed or 0xEF5) and (suffixSeed.inv() or 3829.inv())).toShort()))
                }
            }

            2794 -> {
                when {
                    // Identity is checked first; otherwise equality needs a ResultWrapper2 whose
                    // result is equal.
                    this === (args[0]) -> true
                    (args[0]) !is ResultWrapper2 -> false
                    result != (args[0] as ResultWrapper2).result -> false
                    else -> true
                }
            }

            else -> super.dispatch(op, *args)
        }
    }
    fun getResult() = dispatchImpl(3) as DateFilterList
    override fun equals(other: Any?) = dispatchImpl(1179404, other) as Boolean
    override fun hashCode() = dispatchImpl(1158780) as Int
    override fun toString() = dispatchImpl(605138) as String
    override fun dispatch(opcode: Int, vararg args: Any?): Any? = dispatchImpl(opcode, *args)

    companion object {
        @JvmStatic
        fun newInstance(opcode: Int, vararg args: Any?): Any? = when (opcode % (0x58_6C_89_49 xor MersenneRandom.nextInt())) {
            6 -> {
                val original = args[0] as ResultWrapper2
                var result = args[1] as DateFilterList?
                val flags = args[2] as Int
                // Bit 0 set: keep the original result.
                if ((flags and 1) != 0) {
                    result = original.result
                }
                // With bit 0 clear and a null result, the !! throws NullPointerException.
                ResultWrapper2(result!!)
            }

            else -> null
        }

        @JvmStatic
        fun copy(original: ResultWrapper2, result: DateFilterList?, flags: Int, defaultMarker: Any?) = newInstance(533726, original, result, flags, defaultMarker) as ResultWrapper2
    }
}
