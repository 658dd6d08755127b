/*
 * Holds a title and a message that Gson reads under those keys; both are nullable and default to
 * an empty string. dispatchMember, reached through the public dispatch, maps an integer id to a
 * property or to equals, hashCode or toString. It chooses by the id's remainder modulo a divisor
 * built from DispatchSeed.value(), and a remainder with no branch yields null. toString joins
 * title and message with text fragments computed at run time from seed values rather than using
 * the standard data-class format.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class Notice2(
    @SerializedName("title") val title: String? = "",
    @SerializedName("message") val message: String? = ""
) {
    private fun dispatchMember(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> title
            2 -> message
            2794 -> equals(args[0])
            6430 -> hashCode()
            10768 -> toString()
            else -> null
        }
    }

    override fun toString(): String {
        val first = (DispatchSeed.value() xor 0x90fa).toShort().toInt()
        val second = (DispatchSeed.value() xor -11068).toShort().toInt()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val reader = CodePointReader(encoded)
        var index = 0
        while (reader.hasNext()) {
            val ch = reader.next()
            val transform = CharTransform.of(ch)
            val code = transform.toCode(ch)
            val mask = KeyTable.values[index % KeyTable.values.size].toInt()
            // Each code point is shifted by a KeyTable entry, chosen cyclically by index, XORed
            // with a running offset of 2·first + index·second, so the shift differs at every
            // position.
            codes[index] = transform.fromCode((mask xor (first + first + index * second)) + code)
            index++
        }
        val builder = StringBuilder(String(codes, 0, index)).append(title)
            .append(TextCipher.decode("", (EpsilonSeed.value() xor 0x49e6).toShort())).append(message)
        val firstKey = ZetaSeed.value()
        val secondKey = ZetaSeed.value()
        return builder.append(
            IntMath.decode("\t", (firstKey xor -18504).toShort(), (secondKey xor -19571).toShort())
        ).toString()
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = dispatchMember(id, *args)

    companion object {
        const val ZERO = 0
    }

}
