/*
 * Holds one service category, its name and its terms list, mapped from JSON through Gson's
 * SerializedName keys. equals, hashCode and toString each pass a fixed selector to one private
 * method, whose cases compare the fields, combine their hashes or join decoded labels with the
 * field values; case 1 returns the name.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ServiceCategory(
    @SerializedName("categoryName") val categoryName: String,
    @SerializedName("serviceList") val serviceList: List<ServiceTerms>
) {
    /**
     * Returns null for any reduced selector that matches no case, so the casts in the overrides
     * need the selector to reach its case.
     */
    private fun dispatchValue(i: Int, vararg os: Any?): Any? {
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            1 -> return this.categoryName
            2794 -> {
                val other = os[0]
                return this === other || (other is ServiceCategory && this.categoryName == other.categoryName && serviceList == other.serviceList)
            }
            6430 -> {
                // The loop adds m to h by repeated xor and shifted carry, giving the name hash
                // times 31 plus the list hash with Int wraparound. With hashes 2 and 5, h starts
                // at 62 and ends at 67.
                var h = this.categoryName.hashCode() * 31; var m = serviceList.hashCode()
                while (m != 0) { val x = h xor m; m = (h and m) shl 1; h = x }
                return h
            }
            10768 -> {
                val c = this.categoryName; val l = serviceList
                // The labels between the field values are decoded at runtime.
                val nameSeed = SecondarySeed.value()
                val nameSeed2 = SecondarySeed.value()
                val builder = StringBuilder(StringDecoder.decodeShifted("",
                    ((21869.inv() and nameSeed) or (nameSeed.inv() and 0x556d)).toShort(),
                    ((nameSeed2 or 0x47e6) and (nameSeed2.inv() or 18406.inv())).toShort())).append(c)
                val listSeed = AltSeed.value()
                builder.append(StringCipher.decodeWithKeys("",
                    ((listSeed or 0x4bd7) and (listSeed.inv() or 19415.inv())).toShort(),
                    (AltSeed.value() xor 0x2a25).toShort())).append(l)
                val suffixSeed = PrimarySeed.value()
                // toShort().toInt() keeps the low 16 bits and sign-extends them, so the key lies
                // between -32768 and 32767.
                val suffixKey = ((suffixSeed or 0xfffffa3c.toInt()) and (suffixSeed.inv() or (-1476).inv())).toShort().toInt()
                val suffixChars = IntArray("".length)
                val reader = CodePointReader("")
                var length = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCodePoint(codePoint)
                    // Each output code point is the decoded one minus the key xor its index, so
                    // key 5 at index 2 subtracts 7.
                    suffixChars[length] = codec.encode(codec.decode(codePoint) - (suffixKey xor length))
                    var carry = 1
                    // Carry-addition of 1 to length, which both indexes the next slot and counts
                    // the characters kept.
                    while (carry != 0) { val x = length xor carry; carry = (length and carry) shl 1; length = x }
                }
                return builder.append(String(suffixChars, 0, length)).toString()
            }
            else -> return null
        }
    }

    override fun equals(other: Any?): Boolean = dispatchValue(0x1083FC, other) as Boolean

    override fun hashCode(): Int = dispatchValue(0xC7FC4) as Int

    override fun toString(): String = dispatchValue(0x127CF6) as String

    fun dispatch(i: Int, vararg os: Any?): Any? { return dispatchValue(i, *os) }

    companion object {
        const val FIELD_COUNT = 8
    }
}
