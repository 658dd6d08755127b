/*
 * Holds a terminal id and MAC address for Gson, and sends toString, hashCode, equals and field
 * access through one private dispatcher keyed by an integer code. Each caller passes a fixed code,
 * and the dispatcher takes it modulo a divisor derived from KeySeed.value() to pick a branch. The
 * companion builds a new instance from a source and fallback values under a bit mask.
 */
package app.ui

import com.google.gson.annotations.SerializedName

// Terminal id and MAC address, mapped to the "tcId" and "mac" JSON fields.
data class DeviceInfo3(
    @SerializedName("tcId") var terminalId: Int = 0,
    @SerializedName("mac") var macAddress: String = ""
) {
    /**
     * os carries arguments by position; a remainder that matches no branch leaves the loop and
     * returns null.
     */
    private fun dispatchCall(i: Int, vararg os: Any?): Any? {
        // The loop body runs at most once, since every branch either returns or reaches the break
        // below.
        bk3@ while (true) {
            when (i % (0x586c8949 xor KeySeed.value())) {
                6430 -> {
                    // This mirrors data-class hashing; for example, terminalId 2 contributes 62
                    // before the MAC hash is added.
                    return terminalId.hashCode() * 31 + macAddress.hashCode()
                }
                2794 -> {
                    // Checks run in order: identity, then type, then each field, and the first
                    // mismatch returns false.
                    if (this === os[0]) return true
                    if (os[0] !is DeviceInfo3) return false
                    if (terminalId != (os[0] as DeviceInfo3).terminalId) return false
                    if (macAddress != (os[0] as DeviceInfo3).macAddress) return false
                    return true
                }
                10768 -> {
                    val id = terminalId
                    val mac = macAddress
                    // Decodes the obfuscated text placed before the id
                    val prefixKey = (ShiftSeed.value() xor 973).toShort().toInt()
                    val prefixCodes = IntArray("".length)
                    val prefixIterator = CodePointIterator("")
                    var prefixLength = 0
                    while (prefixIterator.hasNext()) {
                        val codePoint = prefixIterator.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        val index = shifter.toIndex(codePoint)
                        // The KeyTable entry cycles with the position and is combined with
                        // prefixKey plus the position before being subtracted from the index.
                        val tableKey = KeyTable.values[prefixLength % KeyTable.values.size].toInt()
                        prefixCodes[prefixLength] = shifter.fromIndex(index - (tableKey xor (prefixKey + prefixLength)))
                        prefixLength++
                    }
                    // The result is assembled in order: prefix text, id, separator text, MAC,
                    // suffix text.
                    val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(id)
                    // Decodes the obfuscated text placed between the id and the MAC address
                    val separatorKey = (OffsetSeed.value() xor -12507).toShort().toInt()
                    // Both keys come from the same OffsetSeed value, and each output index is
                    // separatorKey plus position plus index minus separatorShift.
                    val separatorShift = (OffsetSeed.value() xor 0xffff881a.toInt()).toShort().toInt()
                    val separatorCodes = IntArray("".length)
                    val separatorIterator = CodePointIterator("")
                    var separatorLength = 0
                    while (separatorIterator.hasNext()) {
                        val codePoint = separatorIterator.nextCodePoint()
                        val shifter = CharShifter.forCodePoint(codePoint)
                        val index = shifter.toIndex(codePoint)
                        separatorCodes[separatorLength] = shifter.fromIndex(separatorKey + separatorLength + index - separatorShift)
                        separatorLength++
                    }
                    builder.append(String(separatorCodes, 0, separatorLength)).append(mac)
                    val suffixKey = (BlendSeed.value() xor -2280).toShort()
                    return builder.append(SingleKeyDecoder.decode("", suffixKey)).toString()
                }
                // Codes 1 and 4 read terminalId, while 3 and 2 read macAddress.
                1 -> return terminalId
                6 -> {
                    // Setter branches cast os[0] to the field type, then reach the break and
                    // return null.
                    terminalId = os[0] as Int
                }
                3 -> return macAddress
                5 -> {
                    macAddress = os[0] as String
                }
                4 -> return terminalId
                2 -> return macAddress
            }
            break
        }
        return null
    }

    /**
     * Each override passes a fixed code, and the branch it reaches depends on KeySeed.value().
     */
    override fun toString(): String = dispatchCall(241238) as String

    override fun hashCode(): Int = dispatchCall(540150) as Int

    override fun equals(p0: Any?): Boolean = dispatchCall(1094494, p0) as Boolean

    /**
     * Gives outside callers the same dispatcher with any code and arguments.
     */
    fun dispatch(i: Int, vararg os: Any?): Any? = dispatchCall(i,*os)

    companion object {
        // Copies the source, taking each field from it whose bit is set in the mask
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            bk2@ while (true) {
                when (i % (0x586c8949 xor KeySeed.value())) {
                    10 -> {
                        // Arguments are os[0] source, os[1] fallback id, os[2] fallback MAC and
                        // os[3] mask; mask 1 keeps the source id and takes os[2] as the MAC, while
                        // mask 3 copies both fields.
                        val source = os[0] as DeviceInfo3
                        val mask = os[3] as Int
                        // A fallback argument is only cast when its bit is clear, so it is not
                        // read when the source field is used.
                        return DeviceInfo3((if ((mask and 1) != 0) source.terminalId else os[1] as Int),
                            (if ((mask and 2) != 0) source.macAddress
                            else os[2] as String))
                    }
                }
                break
            }
            return null
        }
    }
}
