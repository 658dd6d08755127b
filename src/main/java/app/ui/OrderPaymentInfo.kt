/*
 * Models a payload read by Gson that holds the last order, a point summary and a payment method,
 * each of which may be null. dispatchMember maps an id to one of these fields or to equals,
 * hashCode or toString, choosing by the id's remainder modulo a divisor derived from
 * DispatchSeed.value(). An id whose remainder matches no branch gives null. toString places the
 * three fields between a prefix, two separators and a suffix, all computed at run time from seed
 * values.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class OrderPaymentInfo(
    @SerializedName("lastOrder") val lastOrder: StorePaymentRecord?,

    @SerializedName("point") val point: PointSummary5?,

    @SerializedName("paymentMethod") val paymentMethod: TotalCountModel?
) {
    private fun dispatchMember(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> lastOrder
            2 -> point
            3 -> paymentMethod
            2794 -> equals(args[0])
            6430 -> hashCode()
            10768 -> toString()
            else -> null
        }
    }

    override fun toString(): String {
        val key = (AlphaSeed.value() xor 22236).toShort().toInt()
        val encoded = ""
        // The buffer is sized by the string's UTF-16 length, which is never less than its
        // code-point count, so index stays in bounds.
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = CharTransform.of(ch)
            // Each code point is lowered by index XOR key, so the amount changes with position;
            // for example, at index 3 with a key of 5 it drops by 6.
            codes[index] = transform.fromCode(transform.toCode(ch) - (index xor key))
            index++
        }
        val builder = StringBuilder(String(codes, 0, index)).append(lastOrder)
        val firstKey = DispatchSeed.value()
        val secondKey = DispatchSeed.value()
        val fullBuilder = builder.append(
            DoubleKeyCipher.decode("", (firstKey xor -13193).toShort(), (secondKey xor -21957).toShort())
        )
            .append(point).append(StringCipher.decode("", (AlphaSeed.value() xor 0x251e).toShort()))
            .append(paymentMethod)
        val offset = (DeltaSeed.value() xor 26391).toShort().toInt()
        val shift = (DeltaSeed.value() xor 0x5b5d).toShort().toInt()
        val encodedSuffix = ""
        val suffixCodes = IntArray(encodedSuffix.length)
        val suffixReader = CodePointReader(encodedSuffix)
        var suffixIndex = 0
        while (suffixReader.hasNext()) {
            val ch = suffixReader.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            // For the suffix, each code point is raised by offset + index − shift, so the shift
            // grows by one at each position.
            suffixCodes[suffixIndex] = transform.fromCode(offset + suffixIndex + code - shift)
            suffixIndex++
        }
        return fullBuilder.append(String(suffixCodes, 0, suffixIndex)).toString()
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchMember(id, *args)

    companion object {
        const val ZERO = 0
    }
}
