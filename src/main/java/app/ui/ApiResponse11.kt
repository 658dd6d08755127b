/*
 * Holds a Gson-mapped API response with return code, message and error code fields. It answers
 * status questions through one private dispatch method. isSuccess, hasErrorCode and message each
 * pass a fixed number to dispatch. Dispatch picks a branch from that number's remainder against a
 * divisor derived from MersenneRandom.nextInt(), so which branch a member reaches depends on that
 * value. Branches return errorCode or compare errorCode or returnCode with text built at run time;
 * any other remainder yields null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

open class ApiResponse11 {
    @SerializedName("returnCode")
    @JvmField
    var returnCode: String? = null

    @SerializedName("returnMessage")
    @JvmField
    var returnMessage: String? = null

    @SerializedName("error_code")
    @JvmField
    var errorCode: String? = null

    val isSuccess: Boolean
        get() = dispatch(921883) as Boolean

    fun hasErrorCode(): Boolean {
        return dispatch(849102) as Boolean
    }

    val message: String?
        get() = dispatch(48521) as String?

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    private fun dispatch(number: Int, vararg objArr: Any?): Any? {
        when (number % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> return this.errorCode
            2 -> {
                val code = this.errorCode
                // Builds the expected error code
                val seed = ShiftSeed.getValue()
                // The key is seed xor -5036, cut to a short, since (a or b) and (not a or not b)
                // equals a xor b.
                val key = ((seed or 0xffffec54.toInt()) and (seed.inv() or (-5036).inv())).toShort()
                val buffer = IntArray("".length)
                val cursor = StringCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val ch = cursor.nextChar()
                    val strategy = ShiftStrategy.forCode(ch)
                    val measured = strategy.measure(ch)
                    var sum = key.toInt()
                    var carry = length
                    // Adds length to the key without +: each pass keeps the carry-free xor and
                    // shifts the shared bits up, e.g. key 5 and length 3 end as 8.
                    while (carry != 0) {
                        val next = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = next
                    }
                    buffer[length] = strategy.transform(sum + measured)
                    length++
                }
                // True only when errorCode equals the built text; a null errorCode never matches
                // it.
                return code == String(buffer, 0, length)
            }
            // returnCode is compared with text that ByteUtils2 decodes using SeedGenerator's
            // cached value xor 0x7e2a as the key.
            3 -> return this.returnCode == ByteUtils2.decodeWithShift("", (SeedGenerator.getCachedInt() xor 0x7e2a).toShort())
            else -> return null
        }
    }

    /**
     * Public entry that forwards any number and arguments unchanged to the private dispatch.
     */
    fun dispatchCall(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
